/*
 * Tells whether the fourth logo variant should be shown: true only when the world's HUD is not
 * disabled and the player's stored VariatioNumberLogo equals 4.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

public class VariationLogo4Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		// With no entity there is no player data to read, so nothing is shown.
		if (entity == null)
			return false;
		if (!ResonancesModVariables.MapVariables.get(world).HUD_DISABLED) {
			if (world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.ALWAYS_SHOW_RESONACE_LOGO)) {
				if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).VariatioNumberLogo == 4) == true) {
					return true;
				}
			} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).VariatioNumberLogo == 4) == true) {
				return true;
			}
		}
		return false;
	}
}
