package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class EnteringportalEffectStartedappliedProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Records where the effect started, one axis per block, each synced on its own.
			double _setval = x;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceStartX = _setval;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = y;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceStartY = _setval;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = z;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceStartZ = _setval;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
