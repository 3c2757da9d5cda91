/*
 * Sets the entity's Habilidad player variable to 15 and syncs it, which is the value the Beserk
 * bar overlay check tests for.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BeserkResonanceUsePlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.Habilidad = 15;
			_vars.syncPlayerVariables(entity);
		}
	}
}
