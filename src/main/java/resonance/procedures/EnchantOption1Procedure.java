/*
 * Stores 2 in the entity's EnchantOption player variable, then syncs the player variables; a null
 * entity leaves everything unchanged.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class EnchantOption1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).EnchantOption = 2;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
	}
}
