/*
 * Saves the X, Y and Z parts of the entity's current look direction into three synced player
 * variables, each written and synced separately.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class GreataxeFlingEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// getLookAngle is a unit vector, so each stored component lies between -1 and 1.
			_vars.angleorb_1 = entity.getLookAngle().x;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.angleorb_2 = entity.getLookAngle().y;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.angleorb_3 = entity.getLookAngle().z;
			_vars.syncPlayerVariables(entity);
		}
	}
}
