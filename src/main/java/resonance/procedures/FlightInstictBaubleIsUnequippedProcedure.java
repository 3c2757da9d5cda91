package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * Sets the FlightInstinct player variable to false and calls syncPlayerVariables; a null entity is
 * ignored.
 */
public class FlightInstictBaubleIsUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FlightInstinct = false;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
