/*
 * Builds the distance label for waypoint 3, gated by WayPointCheck3: a rounded distance in blocks
 * or kilometres when the slot is set, "Inactive waypoint" otherwise, and an empty string for a
 * null entity.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class Waypoint3DistanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// For example, 12.5 rounds half-even to "(12 Blocks away)", and 80000 shows as "(80 Km
		// away)".
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPointCheck3
				? "(" + (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP3Distance < 10000)
						? new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP3Distance)
						: new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP3Distance / 1000))
						+ (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP3Distance < 10000) ? " Blocks away" : " Km away") + ")"
				: "Inactive waypoint";
	}
}
