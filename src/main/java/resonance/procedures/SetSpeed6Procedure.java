package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * Chooses teleportation speed 6: sets speedstuff to 25, the value S6DetectProcedure checks.
 */
public class SetSpeed6Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Synced so the client-side S6DetectProcedure check sees the same speedstuff value as
			// the server.
			_vars.speedstuff = 25;
			_vars.syncPlayerVariables(entity);
		}
	}
}
