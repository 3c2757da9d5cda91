package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * Chooses teleportation speed 2: sets speedstuff to 3, the value S2DetectProcedure checks.
 */
public class SetSpeed2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Synced so the client-side S2DetectProcedure check sees the same speedstuff value as
			// the server.
			_vars.speedstuff = 3;
			_vars.syncPlayerVariables(entity);
		}
	}
}
