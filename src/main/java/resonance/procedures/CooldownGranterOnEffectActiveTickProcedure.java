/*
 * Each call adds 50 to the entity's bellcd player variable and syncs it, so repeated ticks keep
 * adding to it. A null entity is skipped.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class CooldownGranterOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 50;
			_vars.syncPlayerVariables(entity);
		}
	}
}
