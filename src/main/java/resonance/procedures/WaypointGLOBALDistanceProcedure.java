/*
 * Builds a distance label from the player's GlobalWaypointDistanceLocal. It returns an empty
 * string for a null entity and "Inactive waypoint" when WayPoint12Check is false. Otherwise it
 * returns a whole number in parentheses, in blocks or kilometres.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class WaypointGLOBALDistanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint12Check) {
			// Example: 9500 gives "(9500 Blocks away)"; 25000 is divided by 1000 and gives "(25 Km
			// away)".
			return "(" + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).GlobalWaypointDistanceLocal < 10000
					? new DecimalFormat("##").format(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).GlobalWaypointDistanceLocal)
					: new DecimalFormat("##").format(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).GlobalWaypointDistanceLocal / 1000))
					+ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).GlobalWaypointDistanceLocal < 10000 ? " Blocks away" : " Km away") + ")";
		}
		return ("Inactive waypoint");
	}
}
