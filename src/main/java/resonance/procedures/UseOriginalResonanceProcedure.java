/*
 * Toggles the entity's ResonatingAlt flag on each call, so true becomes false and false becomes
 * true. The new value is then synced through the player variables, and one branch runs per call.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class UseOriginalResonanceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonatingAlt) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonatingAlt = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonatingAlt = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
