/*
 * Reports whether ResonatingAlt is set, which is the flag HabilidadUsarProcedure uses to choose
 * HabilidadAlt.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class IsActivatedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonatingAlt) {
			return true;
		} else {
			return false;
		}
	}
}
