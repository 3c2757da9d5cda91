/*
 * Gives the entity its starting bell values. When Habilidad is 0, it becomes 20 and tienelegendary
 * is set, so a second call leaves both of them alone.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class TopPopValueGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 20;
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
			// Runs on every call: sequitobell is cleared and the persistent BellValue is set to
			// 20.
			_vars.sequitobell = false;
			_vars.syncPlayerVariables(entity);
		}
		entity.getPersistentData().putDouble("BellValue", 20);
	}
}
