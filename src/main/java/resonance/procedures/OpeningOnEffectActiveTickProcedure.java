/*
 * Advances the opening counters by one step per call. openingMenustart first counts up to 20 as a
 * delay. After that, each call adds one to openingMenuFade and steps openingMenuText. The fade
 * bands and OpenChamberProcedure read these counters.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class OpeningOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Starting from zero, the first 20 calls only raise openingMenustart. Call 21 is the first
		// to raise the fade, to 1.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenustart >= 20) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.openingMenuFade = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuFade + 1;
				_vars.syncPlayerVariables(entity);
			}
			// openingMenuText cycles from 1 to 20: a value of 19 becomes 20, and 20 wraps back to
			// 1 instead of growing.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuText >= 20) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.openingMenuText = 1;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.openingMenuText = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuText + 1;
					_vars.syncPlayerVariables(entity);
				}
			}
		} else {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.openingMenustart = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenustart + 1;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
