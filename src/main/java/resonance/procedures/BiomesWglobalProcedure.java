/*
 * Returns WayPointBiomeGlobal from the world's shared map variables rather than from any player's
 * data.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class BiomesWglobalProcedure {
	public static String execute(LevelAccessor world) {
		return ResonancesModVariables.MapVariables.get(world).WayPointBiomeGlobal;
	}
}
