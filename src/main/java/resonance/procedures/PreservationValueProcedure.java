/*
 * Gives an entity the preservation bell: if it has no ability yet (Habilidad 0) it gets ability 12
 * and the legendary flag, while on every call sequitobell is cleared and persistent "BellValue" is
 * set to 12.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class PreservationValueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An existing non-zero ability is left as is, yet sequitobell and BellValue below are
		// still written.
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0)) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 12;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.sequitobell = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			entity.getPersistentData().putDouble("BellValue", 12);
		}
	}
}
