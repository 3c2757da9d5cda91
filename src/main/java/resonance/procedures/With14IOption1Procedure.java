/*
 * Returns true only when the entity's Wish14Choose equals 1; a null entity yields false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class With14IOption1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Wish14Choose == 1);
	}
}
