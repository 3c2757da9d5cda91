/*
 * Returns the stored coordinate text for waypoint 1, or an empty string when the entity is null.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class Waypoint1CoordsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).waypoint1coords;
	}
}
