/*
 * Returns the entity's WayPointBiome1 player variable, or an empty string when the entity is null.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BiomeW1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPointBiome1;
	}
}
