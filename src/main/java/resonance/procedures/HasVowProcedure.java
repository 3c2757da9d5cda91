/*
 * Returns true only for a living entity that currently has the vow-of-corruption effect; a null or
 * non-living entity gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModMobEffects;

public class HasVowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt12 ? _livEnt12.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION) : false) {
			return true;
		} else {
			return false;
		}
	}
}
