/*
 * Sets the entity's FuerzaDeBell to 3 and syncs it; the top_pop attack maps this level to
 * thresholds of 8 for players and 110 for others.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class TresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.FuerzaDeBell = 3;
			_vars.syncPlayerVariables(entity);
		}
	}
}
