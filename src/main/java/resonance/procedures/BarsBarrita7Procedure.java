/*
 * Returns true only when the entity's BeserkLifeBuff is above 350, so exactly 350 or a null entity
 * gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BarsBarrita7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff > 350) {
			return true;
		}
		return false;
	}
}
