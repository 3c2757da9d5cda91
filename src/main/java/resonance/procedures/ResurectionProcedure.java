/*
 * Updates a player's ability state and bell value for resurrection. It clears sequitobell and
 * stores BellValue 5 in persistent data every time, and sets Habilidad and tienelegendary only
 * when the player has no ability yet.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ResurectionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a player whose Habilidad is 0 becomes 5 with tienelegendary cleared; a player
		// already holding an ability keeps it.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 5;
				// Each field change is synced separately, so a client can briefly hold Habilidad 5
				// with the old tienelegendary value.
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
		{
			// BellValue lives in persistent data, not in the synced player variables, so it is not
			// covered by these syncs.
			entity.getPersistentData().putDouble("BellValue", 5);
		}
	}
}
