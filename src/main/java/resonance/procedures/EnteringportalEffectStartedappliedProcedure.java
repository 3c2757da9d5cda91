/*
 * Stores the given x, y and z as the entity's KamuiDistanceStart coordinates in its player
 * variables. A null entity returns before any write.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class EnteringportalEffectStartedappliedProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each coordinate is written and synced in its own block, so syncPlayerVariables runs
			// three times, once after each field changes.
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceStartX = x;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceStartY = y;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceStartZ = z;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
