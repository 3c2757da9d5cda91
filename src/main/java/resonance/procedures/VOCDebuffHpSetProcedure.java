/*
 * Toggles the world-wide VOC_Df_Hp flag stored in MapVariables and syncs the map data.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class VOCDebuffHpSetProcedure {
	public static void execute(LevelAccessor world) {
		// The flag is inverted on every call, so repeated calls alternate it; syncData follows
		// each write.
		if (ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp) {
			ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		} else {
			ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
