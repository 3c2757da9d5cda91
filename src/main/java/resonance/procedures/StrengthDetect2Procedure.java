/*
 * Reports whether the entity's FuerzaDeBell is at least 2; a null entity gives false, so callers
 * can gate on it.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class StrengthDetect2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell >= 2) {
			return true;
		} else {
			return false;
		}
	}
}
