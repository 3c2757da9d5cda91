/*
 * Reports whether the world's map variable VOC_Ob_adminaproval is set, returning its boolean value
 * unchanged.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class ChechProcNerf5Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_adminaproval) {
			return true;
		} else {
			return false;
		}
	}
}
