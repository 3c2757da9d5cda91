/*
 * Counts the Rafaga cooldown down by one per call, and once it reads 0, removes the RAFAGA_CD
 * effect and clears RafagaCD. For example, a value of 2 takes two calls to reach 0 and a third to
 * clear.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModMobEffects;

public class RafagaCDPocionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getDouble("Rafaga") != 0) {
			entity.getPersistentData().putDouble("Rafaga", (entity.getPersistentData().getDouble("Rafaga") - 1));
		} else if (entity.getPersistentData().getDouble("Rafaga") == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ResonancesModMobEffects.RAFAGA_CD);
			entity.getPersistentData().putBoolean("RafagaCD", false);
		}
	}
}
