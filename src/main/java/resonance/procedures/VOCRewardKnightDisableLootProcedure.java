/*
 * Flips the VOC_Rw_knightloot flag in the world's map variables, then calls syncData after the
 * write. Calling it twice returns the flag to its starting value.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class VOCRewardKnightDisableLootProcedure {
	public static void execute(LevelAccessor world) {
		if (ResonancesModVariables.MapVariables.get(world).VOC_Rw_knightloot) {
			{
				ResonancesModVariables.MapVariables.get(world).VOC_Rw_knightloot = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			{
				ResonancesModVariables.MapVariables.get(world).VOC_Rw_knightloot = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
