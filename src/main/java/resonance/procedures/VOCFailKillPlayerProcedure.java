/*
 * Toggles the world-wide VOC_F_death flag stored in MapVariables and syncs the map data.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class VOCFailKillPlayerProcedure {
	public static void execute(LevelAccessor world) {
		// Each call inverts the flag, so two calls in a row restore it; syncData runs on both
		// branches.
		if (ResonancesModVariables.MapVariables.get(world).VOC_F_death) {
			ResonancesModVariables.MapVariables.get(world).VOC_F_death = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		} else {
			ResonancesModVariables.MapVariables.get(world).VOC_F_death = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
