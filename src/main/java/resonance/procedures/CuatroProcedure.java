/*
 * Sets the entity's FuerzaDeBell player variable to 4 and syncs it, doing nothing for a null
 * entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class CuatroProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.FuerzaDeBell = 4;
			_vars.syncPlayerVariables(entity);
		}
	}
}
