/*
 * Returns true when openingMenuText is above 10 and at most 15. The lower bound is exclusive, so
 * exactly 10 falls into the previous band.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class TextMode2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuText > 10 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuText <= 15) {
			return true;
		}
		return false;
	}
}
