/*
 * Returns true only when the player's Wish14Choose equals 0, and false for a null entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class Wish14Option0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Wish14Choose == 0);
	}
}
