/*
 * Sets the entity's FuerzaDeBell player variable to 2, then syncs the player variables; a null
 * entity is ignored.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class DosProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell = 2;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
	}
}
