/*
 * Builds waypoint slot 6's distance label from WP6Distance, or "Inactive waypoint" when unset, and
 * "" for a null entity.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class WayPoint6DistanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Check) {
			// From 10000 up the distance is divided by 1000: 12500 gives "(12 Km away)", since
			// half-even rounding turns 12.5 into 12.
			return "(" + ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP6Distance < 10000
					? new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP6Distance)
					: new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP6Distance / 1000))
					+ ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP6Distance < 10000 ? " Blocks away" : " Km away") + ")";
		}
		return "Inactive waypoint";
	}
}
