package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * Chooses teleportation speed 3: sets speedstuff to 4.5, the value S3DetectProcedure checks.
 */
public class SetSpeed3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Synced so the client-side S3DetectProcedure check sees the same speedstuff value as
			// the server.
			_vars.speedstuff = 4.5;
			_vars.syncPlayerVariables(entity);
		}
	}
}
