/*
 * Gives Habilidad 19 and sets tienelegendary only when Habilidad is still 0, so a value that is
 * already set is kept. On every call, it clears sequitobell and stores 19 as BellValue in
 * persistent data.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ThunderValueGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0) {
			{
				// Each field change fetches and syncs separately, so the 0 branch sends two syncs
				// before the one below.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 19;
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
		entity.getPersistentData().putDouble("BellValue", 19);
	}
}
