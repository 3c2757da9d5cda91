/*
 * Returns true only when the entity's speedstuff value equals exactly 4.5; it returns false for a
 * null entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class S3DetectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff == 4.5) {
			return true;
		}
		return false;
	}
}
