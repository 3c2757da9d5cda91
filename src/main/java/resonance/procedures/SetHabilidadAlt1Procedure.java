/*
 * Switches the player to the ability saved in SavedBell1. It copies that value into HabilidadAlt,
 * marks chamber 1 as selected and turns ResonatingAlt on.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SetHabilidadAlt1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Each of the three blocks re-reads the player attachment and syncs right after its
			// write, so the three values are sent in this order.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.HabilidadAlt = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.SelectedChamber = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ResonatingAlt = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
