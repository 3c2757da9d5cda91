/*
 * Reports whether the world's map variable VOC_Df_Hp is set, returning its boolean value
 * unchanged.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class ChechProc1Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp) {
			return true;
		} else {
			return false;
		}
	}
}
