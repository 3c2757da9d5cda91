/*
 * Returns true for any openingMenuFade above 40, including values past the 60 that
 * OpenChamberProcedure checks.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class OpeningMenuFade3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuFade) > 40) {
			return true;
		}
		return false;
	}
}
