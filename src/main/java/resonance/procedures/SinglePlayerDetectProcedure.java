/*
 * Reports whether the level holds exactly one player; zero players, or two or more, give false.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

public class SinglePlayerDetectProcedure {
	public static boolean execute(LevelAccessor world) {
		if (world.players().size() == 1) {
			return true;
		}
		return false;
	}
}
