/*
 * Turns the player's TipoDeBell into a numeric property from 1 to 4, with 0 returned only for a
 * null entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ResonatingMeterPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell == 2) {
			return 2;
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell == 3) {
			return 3;
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell == 4) {
			return 4;
		} else {
			// Any other value, such as 0, 1 or 7, falls back to 1, so the result never leaves 1 to
			// 4 for a real entity.
			return 1;
		}
	}
}
