package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * The crazy slots bow's "bowstate" model property: the bow charge kept in BowState; 0 for a null
 * entity.
 */
public class CrazySlotsBowPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// BowState is read straight from the player variables and is not clamped here.
		return entity.getData(ResonancesModVariables.PLAYER_VARIABLES).BowState;
	}
}
