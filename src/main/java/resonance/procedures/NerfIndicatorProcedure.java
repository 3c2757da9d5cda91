/*
 * Returns the player's BeserkNerf flag, and false for a null entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class NerfIndicatorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkNerf) {
			return true;
		} else {
			return false;
		}
	}
}
