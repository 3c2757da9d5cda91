/*
 * Returns true only when the entity's SelectedChamber player variable equals 2, and false
 * otherwise or for a null entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class Selected2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SelectedChamber == 2) {
			return true;
		}
		return false;
	}
}
