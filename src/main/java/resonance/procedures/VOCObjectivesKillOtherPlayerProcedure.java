/*
 * Flips the VOC_Ob_KillOtherPlayer flag in the world's map variables, then calls syncData on the
 * same object. Calling it twice returns the flag to its starting value.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class VOCObjectivesKillOtherPlayerProcedure {
	public static void execute(LevelAccessor world) {
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_KillOtherPlayer) {
			{
				ResonancesModVariables.MapVariables.get(world).VOC_Ob_KillOtherPlayer = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			{
				ResonancesModVariables.MapVariables.get(world).VOC_Ob_KillOtherPlayer = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
