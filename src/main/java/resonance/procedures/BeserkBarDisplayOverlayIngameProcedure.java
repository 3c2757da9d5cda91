/*
 * Returns true only when the entity's Habilidad player variable equals 15, and false for any other
 * value or a null entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BeserkBarDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 15) {
			return true;
		}
		return false;
	}
}
