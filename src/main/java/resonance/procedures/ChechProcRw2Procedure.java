/*
 * Reports whether the world's map variable VOC_F_morecd is set, returning its boolean value
 * unchanged.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class ChechProcRw2Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ResonancesModVariables.MapVariables.get(world).VOC_F_morecd) {
			return true;
		} else {
			return false;
		}
	}
}
