/*
 * Tests one player variable of an entity, Habilidad, against 2; a null entity yields false without
 * any lookup.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class WindUpInfoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only when Habilidad is 2.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 2) {
			return true;
		}
		return false;
	}
}
