/*
 * Turns off ResonatingAlt and syncs it, so the next HabilidadUsarProcedure call uses Habilidad
 * instead of HabilidadAlt.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class InvisiblebuttomProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ResonatingAlt = false;
			_vars.syncPlayerVariables(entity);
		}
	}
}
