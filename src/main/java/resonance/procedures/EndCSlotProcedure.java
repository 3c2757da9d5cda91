/*
 * Zeroes the entity's CsLifetime player variable and calls syncPlayerVariables; a null entity
 * leaves everything unchanged.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class EndCSlotProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).CsLifetime = 0.0;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
