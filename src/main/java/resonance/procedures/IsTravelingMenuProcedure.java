/*
 * Returns true while ViajandoWayPoint is positive; zero, negative values or a null entity give
 * false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class IsTravelingMenuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint > 0) {
			return true;
		} else {
			return false;
		}
	}
}
