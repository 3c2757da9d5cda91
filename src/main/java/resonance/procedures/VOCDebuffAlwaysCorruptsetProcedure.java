/*
 * Toggles the world-wide VOC_Df_punishbell flag held in MapVariables, then syncs the map data.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class VOCDebuffAlwaysCorruptsetProcedure {
	public static void execute(LevelAccessor world) {
		// Each call inverts the flag, so true becomes false and false becomes true; syncData
		// follows either way.
		if (ResonancesModVariables.MapVariables.get(world).VOC_Df_punishbell) {
			ResonancesModVariables.MapVariables.get(world).VOC_Df_punishbell = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		} else {
			ResonancesModVariables.MapVariables.get(world).VOC_Df_punishbell = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
