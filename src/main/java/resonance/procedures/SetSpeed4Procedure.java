package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * Chooses teleportation speed 4: sets speedstuff to 7, the value S4DetectProcedure checks.
 */
public class SetSpeed4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Synced so the client-side S4DetectProcedure check sees the same speedstuff value as
			// the server.
			_vars.speedstuff = 7;
			_vars.syncPlayerVariables(entity);
		}
	}
}
