package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class FlightInstictBaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			// Equipping the bauble turns on FlightInstinct and syncs it.
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FlightInstinct = _setval;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
