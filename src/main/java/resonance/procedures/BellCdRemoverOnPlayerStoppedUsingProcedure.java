/*
 * Clears a player's resonance cooldown at once by zeroing bellcd and BellCdMinutes and syncing
 * after each. On the next BellCdProcedure tick both counters are zero, so ResonanceAvailable
 * becomes true.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BellCdRemoverOnPlayerStoppedUsingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.bellcd = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.BellCdMinutes = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
