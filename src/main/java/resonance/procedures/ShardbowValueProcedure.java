/*
 * Initializes a player's shard bow values. If Habilidad is still 0 it sets it to 6 and clears
 * tienelegendary. In every case it clears sequitobell and stores 6 under "BellValue" in the
 * entity's persistent data.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ShardbowValueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0)) {
			{
				// Each field change is synced on its own, so up to three syncs are sent per call.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 6;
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
		// This value goes to raw persistent NBT, not to the synced player variables.
		entity.getPersistentData().putDouble("BellValue", 6);
	}
}
