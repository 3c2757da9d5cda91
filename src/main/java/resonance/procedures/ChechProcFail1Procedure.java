/*
 * Reports whether the world's map variable VOC_Rw_knightloot is set, returning its boolean value
 * unchanged.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class ChechProcFail1Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ResonancesModVariables.MapVariables.get(world).VOC_Rw_knightloot) {
			return true;
		} else {
			return false;
		}
	}
}
