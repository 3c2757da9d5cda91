/*
 * Builds the distance label for waypoint 10: a rounded distance in blocks or kilometres when the
 * slot is set, "Inactive waypoint" otherwise, and an empty string for a null entity.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class Waypoint10DistanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// For example, 9999.6 rounds to "(10000 Blocks away)", while 23456 is divided to 23.456
		// and shows as "(23 Km away)".
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint10Check
				? "(" + (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP10Distance < 10000)
						? new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP10Distance)
						: new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP10Distance / 1000))
						+ (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP10Distance < 10000) ? " Blocks away" : " Km away") + ")"
				: "Inactive waypoint";
	}
}
