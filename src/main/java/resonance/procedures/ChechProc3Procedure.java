/*
 * Reports whether the world's map variable VOC_Df_atk is set, returning its boolean value
 * unchanged.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class ChechProc3Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ResonancesModVariables.MapVariables.get(world).VOC_Df_atk) {
			return true;
		} else {
			return false;
		}
	}
}
