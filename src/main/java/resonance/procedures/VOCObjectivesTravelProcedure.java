/*
 * Flips the VOC_Ob_travel flag in the world's map variables, then calls syncData after the write.
 * Calling it twice returns the flag to its starting value.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class VOCObjectivesTravelProcedure {
	public static void execute(LevelAccessor world) {
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel) {
			{
				ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			{
				ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
