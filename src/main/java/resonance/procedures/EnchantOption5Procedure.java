/*
 * Sets the entity's EnchantOption player variable to 5.0 and calls syncPlayerVariables; a null
 * entity leaves everything unchanged.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class EnchantOption5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).EnchantOption = 5.0;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
