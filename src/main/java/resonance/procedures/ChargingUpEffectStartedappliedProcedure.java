/*
 * Sets ChargeScaling and ThunderBaseScale to the same value chosen by FuerzaDeBell, syncing each
 * write to the player. Levels 1 to 4 map to 0.45, 0.6, 0.75 and 0.9, and any other level leaves
 * both untouched.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;
import resonance.network.ResonancesModVariables.PlayerVariables;

public class ChargingUpEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each level adds 0.15 to the one below, so level 3 gives 0.75. Some branches write the
		// two fields in the other order, but since each write is synced on its own the end state
		// is the same.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
			{
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ChargeScaling = 0.45;
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ThunderBaseScale = 0.45;
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
			{
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ChargeScaling = 0.6;
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ThunderBaseScale = 0.6;
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
			{
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ThunderBaseScale = 0.75;
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ChargeScaling = 0.75;
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
			{
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ThunderBaseScale = 0.9;
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ChargeScaling = 0.9;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
