/*
 * Switches the player to the ability saved in SavelBell2. It copies that value into HabilidadAlt,
 * marks chamber 2 as selected and turns ResonatingAlt on.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SetHabilidadAlt2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// HabilidadAlt is written and synced before SelectedChamber changes. Each later block
			// fetches the attachment again and syncs on its own.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.HabilidadAlt = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavelBell2;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.SelectedChamber = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ResonatingAlt = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
