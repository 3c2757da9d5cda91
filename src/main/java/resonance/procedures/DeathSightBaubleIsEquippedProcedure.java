/*
 * Switches the DeathSight player variable on for the given entity, then calls syncPlayerVariables;
 * a null entity returns without any change.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class DeathSightBaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DeathSight = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
