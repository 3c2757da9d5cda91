/*
 * Gives an entity's player variables a fixed setup: Habilidad becomes 14, and tienelegendary is
 * cleared, only when Habilidad is still 0. On every call, sequitobell is cleared and BellValue is
 * set to 14.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class CrazySlotsValueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 14;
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
		// BellValue goes into the entity's persistent NBT data, not into the synced player
		// variables.
		entity.getPersistentData().putDouble("BellValue", 14);
	}
}
