/*
 * Toggles the world-wide VOC_Ob_killknight flag stored in MapVariables and syncs the map data.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class VOCObjectivesKillKnightProcedure {
	public static void execute(LevelAccessor world) {
		// Each call inverts the flag, so two calls in a row restore it; syncData runs on both
		// branches.
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight) {
			ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		} else {
			ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
