/*
 * Switches the DeathSight player variable off for the given entity, then calls
 * syncPlayerVariables; a null entity returns early, changing nothing.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class DeathSightBaubleIsUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DeathSight = false;
			_vars.syncPlayerVariables(entity);
		}
	}
}
