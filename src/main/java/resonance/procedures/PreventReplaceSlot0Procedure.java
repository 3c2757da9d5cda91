/*
 * Returns true only when the entity's SavedBell is above 0, and false for a null entity or a
 * SavedBell of 0 or less.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class PreventReplaceSlot0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell > 0)) {
			return true;
		}
		return false;
	}
}
