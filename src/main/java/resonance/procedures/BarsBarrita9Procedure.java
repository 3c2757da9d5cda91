/*
 * Returns true only when the entity's BeserkLifeBuff is above 450, so exactly 450 or a null entity
 * gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BarsBarrita9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff > 450) {
			return true;
		}
		return false;
	}
}
