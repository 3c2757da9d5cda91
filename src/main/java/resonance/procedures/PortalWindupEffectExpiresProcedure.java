/*
 * Resets the PortalWindingUp counter to 0, so the next windup counts its calls from zero again.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class PortalWindupEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.PortalWindingUp = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
