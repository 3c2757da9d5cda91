/*
 * Toggles the world-wide VOC_Df_morecd flag stored in MapVariables and syncs the map data.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class VOCDebuffBellCdsetProcedure {
	public static void execute(LevelAccessor world) {
		// Each call inverts the flag, so true becomes false and false becomes true; syncData runs
		// either way.
		if (ResonancesModVariables.MapVariables.get(world).VOC_Df_morecd) {
			ResonancesModVariables.MapVariables.get(world).VOC_Df_morecd = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		} else {
			ResonancesModVariables.MapVariables.get(world).VOC_Df_morecd = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
