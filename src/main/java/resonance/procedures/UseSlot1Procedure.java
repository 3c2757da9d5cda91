/*
 * Sets the entity's Habilidad to its StoredBell and syncs; unlike slot 0, no inventory is read and
 * SavedBell is untouched.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class UseSlot1Procedure {
	public static void execute(Entity entity) {
		// Null entity: no change.
		if (entity == null)
			return;
		double Slotnumber = 0;
		Slotnumber = 1;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.Habilidad = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell;
			_vars.syncPlayerVariables(entity);
		}
	}
}
