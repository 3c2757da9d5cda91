/*
 * Returns the shared waypoint coordinate string held in the world's map variables rather than in
 * any one player's data.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class WaypointCoordsGlobalProcedure {
	public static String execute(LevelAccessor world) {
		return (ResonancesModVariables.MapVariables.get(world).GlobalWaypointCoords);
	}
}
