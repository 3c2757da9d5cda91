/*
 * Builds the status text for the fifth waypoint from the stored WP5Distance, or "Inactive
 * waypoint" when none is set.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class WayPoint5DistanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// 500 gives "(500 Blocks away)"; 12345 gives "(12 Km away)".
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5Check
				? "(" + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WP5Distance < 10000
						? (new DecimalFormat("##").format(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WP5Distance))
						: (new DecimalFormat("##").format(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WP5Distance / 1000)))
						+ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WP5Distance < 10000 ? " Blocks away" : " Km away") + ")"
				: "Inactive waypoint");
	}
}
