/*
 * Advances a wind-up step only when WindUpFases is not 6 and bellcd is exactly 0. In that case it
 * runs FasesProcedure, then adds 2 to bellcd and 1 to WindUpCharge, syncing after each change.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class WindUpEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Fase1 = false;
		boolean Fase2 = false;
		boolean Fase3 = false;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpFases != 6 && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd == 0) {
			// FasesProcedure runs before either counter changes, so it sees the old bellcd of 0
			// and the old WindUpCharge.
			FasesProcedure.execute(world, x, y, z, entity);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd + 2;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WindUpCharge = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpCharge + 1;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
