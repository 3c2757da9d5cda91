/*
 * Returns true when ResonatingAlt is off. Null also gives false, so this is not the exact opposite
 * of IsActivatedProcedure.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class IsNOTActivatedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonatingAlt) {
			return true;
		} else {
			return false;
		}
	}
}
