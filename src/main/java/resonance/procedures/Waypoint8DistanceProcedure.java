/*
 * Labels waypoint 8 for display: a bracketed distance when WayPoint8Check is set, "Inactive
 * waypoint" when it is not, and an empty string for a null entity.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class Waypoint8DistanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint8Check) {
			// Under 10000 the distance prints as a whole number, so 250.4 gives "(250 Blocks
			// away)"; from 10000 up it is divided by 1000, so 12345.6 gives "(12 Km away)".
			return ("(" + ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP8Distance < 10000
					? new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP8Distance)
					: new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP8Distance / 1000)) + ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP8Distance < 10000 ? " Blocks away" : " Km away") + ")");
		}
		return "Inactive waypoint";
	}
}
