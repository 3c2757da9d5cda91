/*
 * Returns the WP6Dimension string from the entity's player variables, or an empty string when the
 * entity is null.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class DimensionWPglobalProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP6Dimension;
	}
}
