/*
 * Reports whether the world's map variable VOC_Ob_KillOtherPlayer is set, returning its boolean
 * value unchanged.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class ChechProcNerf6Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_KillOtherPlayer) {
			return true;
		} else {
			return false;
		}
	}
}
