/*
 * Gives an entity with no ability the bell value 18, and on every call clears its sequitobell
 * flag.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SightTravelValueGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Habilidad and tienelegendary change only when Habilidad is exactly 0, so an entity that
		// already holds another value keeps it; each field is synced on its own.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 18.0;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			// sequitobell is cleared and BellValue is written to persistent data whatever the
			// branch above did.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.sequitobell = false;
			_vars.syncPlayerVariables(entity);
		}
		entity.getPersistentData().putDouble("BellValue", 18.0);
	}
}
