/*
 * Counts up a burst counter and, once it passes 2, fires a shot that depends on the entity's
 * stance. Starting from Rafaga 0 with the disparando flag set, three calls raise the counter to 3.
 * The fourth call fires, using DisparoAgachadoProcedure when the entity is sneaking and
 * DisparoProcedure otherwise.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;

public class DisparandoPocionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A main-hand damage value of exactly 30 blocks both branches. Firing also waits while the
		// RAFAGA_CD effect is active, and Rafaga is never reset in this method.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue() == 30)
				&& entity.getPersistentData().getDouble("Rafaga") <= 2 && entity.getPersistentData().getBoolean("disparando")) {
			entity.getPersistentData().putDouble("Rafaga", (entity.getPersistentData().getDouble("Rafaga") + 1));
		} else if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue() == 30)
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(ResonancesModMobEffects.RAFAGA_CD) : false))
				&& (entity.getPersistentData().getDouble("Rafaga") > 2 && entity.getPersistentData().getBoolean("disparando"))) {
			if (entity.isShiftKeyDown()) {
				DisparoAgachadoProcedure.execute(world, x, y, z, entity);
			} else {
				DisparoProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
