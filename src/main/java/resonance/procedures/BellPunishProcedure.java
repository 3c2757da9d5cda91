/*
 * Marks a player as punished by setting sequitobell to true in the synced player variables;
 * BellUnpunishProcedure clears the same flag.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BellPunishProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.sequitobell = true;
			// Syncing pushes the changed flag to the client copy of the variables.
			_vars.syncPlayerVariables(entity);
		}
	}
}
