/*
 * Reports whether the entity's FuerzaDeBell is at least 3; a null entity gives false, so callers
 * can gate on it.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class StrengthDetect3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell >= 3) {
			return true;
		} else {
			return false;
		}
	}
}
