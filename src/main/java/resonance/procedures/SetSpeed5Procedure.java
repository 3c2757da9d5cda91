package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * Chooses teleportation speed 5: sets speedstuff to 12.5, the value S5DetectProcedure checks.
 */
public class SetSpeed5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Synced so the client-side S5DetectProcedure check sees the same speedstuff value as
			// the server.
			_vars.speedstuff = 12.5;
			_vars.syncPlayerVariables(entity);
		}
	}
}
