/*
 * Returns true only while openingMenuFade is in the range (10, 20]. For example, 20 gives true and
 * 10 gives false, so the band never overlaps the next one.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class OpeningMenuFade0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuFade) > 10 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuFade <= 20) {
			return true;
		}
		return false;
	}
}
