/*
 * Returns true when openingMenuText is above 0 and at most 5, the lowest of the five-wide bands.
 * Zero and a null entity give false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class TextMode0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuText > 0 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuText <= 5) {
			return true;
		}
		return false;
	}
}
