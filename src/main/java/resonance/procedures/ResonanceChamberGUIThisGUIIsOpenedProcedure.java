/*
 * Refreshes Text1 from ResonanceRegisterProcedure and Text2 from ShowTemporalSavedProcedure, each
 * computed from the entity and synced separately, so both fields are rebuilt on every call.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ResonanceChamberGUIThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.Text1 = (ResonanceRegisterProcedure.execute(entity));
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.Text2 = (ShowTemporalSavedProcedure.execute(entity));
			_vars.syncPlayerVariables(entity);
		}
	}
}
