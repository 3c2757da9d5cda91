/*
 * Returns true when openingMenuText is above 5 and at most 10. Exactly 5 belongs to the band
 * below, and a null entity gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class TextMode1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuText > 5 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuText <= 10) {
			return true;
		}
		return false;
	}
}
