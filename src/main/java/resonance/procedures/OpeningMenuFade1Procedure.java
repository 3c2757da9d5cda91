/*
 * Returns true only while openingMenuFade is in the range (20, 30]. For example, 21 gives true and
 * 20 is left to the previous band.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class OpeningMenuFade1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuFade) > 20 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuFade <= 30) {
			return true;
		}
		return false;
	}
}
