/*
 * Reports whether the entity's BeserkLifeBuff is above 50; a null entity yields false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class Bersbarrita1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The test is strict, so exactly 50 returns false and 51 returns true.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff > 50) {
			return true;
		} else {
			return false;
		}
	}
}
