/*
 * Sets the player's FuerzaDeBell to 1 and syncs it, ignoring a null entity. Nothing is rolled or
 * checked first.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class VariationChange1PlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.FuerzaDeBell = 1;
			_vars.syncPlayerVariables(entity);
		}
	}
}
