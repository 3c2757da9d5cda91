/*
 * Records, on every entity tick, where a living entity under the ENTERINGPORTAL effect is and
 * which way it looks. The values go into its persistent data: raw position, look vector, and two
 * scaled copies of the horizontal position. Entities without that effect, or that are not living,
 * are left untouched.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import resonance.init.ResonancesModMobEffects;

@EventBusSubscriber
public class EntityPositionProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for direct calls; it passes a null event to the shared overload.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double numerodimension = 0;
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(ResonancesModMobEffects.ENTERINGPORTAL)) {
			entity.getPersistentData().putDouble("LocX", (entity.getX()));
			entity.getPersistentData().putDouble("LocY", (entity.getY()));
			entity.getPersistentData().putDouble("LocZ", (entity.getZ()));
			entity.getPersistentData().putDouble("AngX", (entity.getLookAngle().x));
			entity.getPersistentData().putDouble("AngY", (entity.getLookAngle().y));
			entity.getPersistentData().putDouble("AngZ", (entity.getLookAngle().z));
			// KamuiX and KamuiZ divide the horizontal coordinates by 10, while kX and kZ multiply
			// them by 10. Y is stored unscaled in both sets. For example, x = 250 gives KamuiX =
			// 25 and kX = 2500.
			entity.getPersistentData().putDouble("KamuiX", ((entity.getX()) / 10));
			entity.getPersistentData().putDouble("KamuiZ", ((entity.getZ()) / 10));
			entity.getPersistentData().putDouble("KamuiY", (entity.getY()));
			entity.getPersistentData().putDouble("kX", ((entity.getX()) * 10));
			entity.getPersistentData().putDouble("kY", (entity.getY()));
			entity.getPersistentData().putDouble("kZ", ((entity.getZ()) * 10));
		}
	}
}
