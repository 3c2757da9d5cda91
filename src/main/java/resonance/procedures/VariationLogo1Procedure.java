/*
 * Decides whether the logo for variation number 1 should be shown. It returns true only when the
 * HUD_DISABLED map flag is off and the player's VariatioNumberLogo equals 1, and a null entity
 * gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

public class VariationLogo1Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (!(ResonancesModVariables.MapVariables.get(world).HUD_DISABLED)) {
			if ((world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.ALWAYS_SHOW_RESONACE_LOGO))) {
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).VariatioNumberLogo == 1)) {
					return true;
				}
			} else {
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).VariatioNumberLogo == 1)) {
					return true;
				}
			}
		}
		// Reached when the HUD is disabled or the number differs. For example, a
		// VariatioNumberLogo of 2 lands here.
		return false;
	}
}
