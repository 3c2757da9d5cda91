/*
 * Switches on the player's ResonatingAlt flag and syncs the player variables. A null entity is
 * ignored.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ActivateResonatingChamberProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ResonatingAlt = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
