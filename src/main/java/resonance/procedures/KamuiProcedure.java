/*
 * Grants the Kamui ability, ability 8, which HabilidadUsarProcedure sends to KamuiUseProcedure.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class KamuiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a player with no ability (Habilidad 0) gets ability 8 and the legendary flag. An
		// existing ability stays as it is, but the steps below still run.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 8;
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
		entity.getPersistentData().putDouble("BellValue", 8);
	}
}
