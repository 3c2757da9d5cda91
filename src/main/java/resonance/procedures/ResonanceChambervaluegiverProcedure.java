/*
 * Sets the entity's resonancechamber flag to true and syncs it;
 * ResonanceChambervalueremoverProcedure sets the same flag back to false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ResonanceChambervaluegiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.resonancechamber = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
