package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * Clears the whole cooldown, ticks and minutes, leaving ResonanceAvailable to be set on the next
 * player tick.
 */
public class BellCdRemoverOnPlayerStoppedUsingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.bellcd = _setval;
			_vars.syncPlayerVariables(entity);
		}
		{
			double _setval = 0;
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.BellCdMinutes = _setval;
			_vars.syncPlayerVariables(entity);
		}
	}
}
