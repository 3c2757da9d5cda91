/*
 * Builds the distance label for waypoint 12: a rounded distance in blocks or kilometres when the
 * slot is set, "Inactive waypoint" otherwise, and an empty string for a null entity.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class Waypoint12DistanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// For example, 420.4 shows as "(420 Blocks away)", and exactly 10000 switches to
		// kilometres as "(10 Km away)".
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12Check
				? "(" + (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP12Distance < 10000)
						? new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP12Distance)
						: new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP12Distance / 1000))
						+ (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP12Distance < 10000) ? " Blocks away" : " Km away")
						+ ")"
				: "Inactive waypoint";
	}
}
