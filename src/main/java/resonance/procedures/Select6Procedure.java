/*
 * Sets the entity's Waypoint_Selected player variable to 6 and syncs the player variables; a null
 * entity leaves everything unchanged.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class Select6Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.Waypoint_Selected = 6;
			_vars.syncPlayerVariables(entity);
		}
	}
}
