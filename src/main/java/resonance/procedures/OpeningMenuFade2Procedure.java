/*
 * Returns true only while openingMenuFade is in the range (30, 40]. For example, 40 gives true and
 * 41 moves to the open-ended band.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class OpeningMenuFade2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuFade) > 30 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuFade <= 40) {
			return true;
		}
		return false;
	}
}
