/*
 * Returns true when either extra-waypoint flag, god or bad, is set on the player; a null entity
 * gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class HasExtraWpProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ExtraWaypoints_god || (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ExtraWaypoints_bad) {
			return true;
		} else {
			return false;
		}
	}
}
