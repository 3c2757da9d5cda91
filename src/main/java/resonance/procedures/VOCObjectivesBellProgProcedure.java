/*
 * Toggles the world-wide VOC_Ob_progressbell flag stored in MapVariables and syncs the map data.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class VOCObjectivesBellProgProcedure {
	public static void execute(LevelAccessor world) {
		// The flag is inverted on every call, so repeated calls alternate it; syncData follows
		// each write.
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell) {
			ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		} else {
			ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
