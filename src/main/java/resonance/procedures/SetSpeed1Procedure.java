package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * Chooses teleportation speed 1: sets speedstuff to 1.5, the value S1DetectProcedure checks.
 */
public class SetSpeed1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Synced so the client-side S1DetectProcedure check sees the same speedstuff value as
			// the server.
			_vars.speedstuff = 1.5;
			_vars.syncPlayerVariables(entity);
		}
	}
}
