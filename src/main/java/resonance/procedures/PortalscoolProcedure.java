/*
 * Resets fields in the entity's PLAYER_VARIABLES attachment and stores 9 under the persistent
 * BellValue key. Each write fetches the attachment and calls syncPlayerVariables separately.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class PortalscoolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Habilidad becomes 9, with tienelegendary cleared, only when it is currently 0.
		// sequitobell and BellValue are reset in every case.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 9;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.sequitobell = false;
			_vars.syncPlayerVariables(entity);
		}
		entity.getPersistentData().putDouble("BellValue", 9);
	}
}
