/*
 * Returns the coordinate string stored for waypoint 5 in the entity's player variables, or an
 * empty string for a null entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class WaypointCoords5Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5Coords;
	}
}
