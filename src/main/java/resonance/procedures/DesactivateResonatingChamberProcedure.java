/*
 * Turns off the resonating chamber flag in the entity's player variables and syncs it. A null
 * entity does nothing.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class DesactivateResonatingChamberProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ResonatingAlt = false;
			_vars.syncPlayerVariables(entity);
		}
	}
}
