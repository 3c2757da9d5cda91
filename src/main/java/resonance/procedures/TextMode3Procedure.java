/*
 * Returns true when openingMenuText is above 15 and at most 20, the highest band. Any value above
 * 20 matches no band and returns false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class TextMode3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuText > 15 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuText <= 20) {
			return true;
		}
		return false;
	}
}
