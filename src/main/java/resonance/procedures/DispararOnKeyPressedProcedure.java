/*
 * Starts firing when the entity's main hand holds an M_4 or M_4_AIM item. It sets the disparando
 * flag that DisparandoPocionProcedure reads and gives the entity the DISPARANDO effect.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;

public class DispararOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == ResonancesModItems.M_4.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getItem() == ResonancesModItems.M_4_AIM.get()) {
			entity.getPersistentData().putBoolean("disparando", (true));
			// The effect is added only on the server. 9999999 ticks at 20 per second last about
			// 139 hours; the amplifier is 1, with neither the ambient flag nor particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.DISPARANDO, 9999999, 1, false, false));
		}
	}
}
