/*
 * Splits the distance from the entity's current position to its stored landing point into equal
 * per-tick steps, one for each axis, and stores them for the active-tick handler to consume.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SightTravellingEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		double mediator = 0;
		double divides = 0;
		double amount = 0;
		{
			// Each step is (current minus landing) / TeleportTravelDuration. Example: X at 100,
			// landing at 40 and a duration of 20 give a step of 3. With a duration of 0, the
			// double division yields an infinite or NaN step instead of throwing, so the duration
			// must be set before this runs.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DistanceDivideAmount_X = (entity.getX() - entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SigthTravelLanding_X)
					/ entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DistanceDivideAmount_Y = (entity.getY() - entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SigthTravelLanding_Y)
					/ entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DistanceDivideAmount_Z = (entity.getZ() - entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SigthTravelLanding_Z)
					/ entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration;
			_vars.syncPlayerVariables(entity);
		}
	}
}
