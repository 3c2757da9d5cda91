/*
 * Returns true only when the entity is living and currently has the tried-to-unstuck effect; null
 * or non-living entities give false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModMobEffects;

public class RemoveWaypointTriedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(ResonancesModMobEffects.TRIED_TO_UNSTUCK) : false;
	}
}
