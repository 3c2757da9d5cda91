/*
 * Lifts the bell punishment by setting sequitobell back to false and syncing; BellPunishProcedure
 * is its counterpart.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BellUnpunishProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.sequitobell = false;
			// Syncing makes the client see the flag cleared.
			_vars.syncPlayerVariables(entity);
		}
	}
}
