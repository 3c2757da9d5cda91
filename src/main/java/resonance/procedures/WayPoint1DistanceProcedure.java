/*
 * Builds a label for waypoint 1: its distance in blocks, in kilometres at 10000 or more, or
 * "Inactive waypoint" when waypoint 1 is off.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class WayPoint1DistanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A null entity gets an empty string. For example, a WP1Distance of 12500 becomes 12.5,
		// which the "##" format rounds half-even to "12", giving "(12 Km away)".
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint1
				? "(" + ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP1Distance < 10000
						? new java.text.DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP1Distance)
						: new java.text.DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP1Distance / 1000)) + ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP1Distance < 10000 ? " Blocks away" : " Km away") + ")"
				: "Inactive waypoint";
	}
}
