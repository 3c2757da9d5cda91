/*
 * Returns true only when the world's HUD_DISABLED map variable is false and the entity's
 * double_song player variable is true. A null entity gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

public class DoubleSongLogoProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (!ResonancesModVariables.MapVariables.get(world).HUD_DISABLED) {
			// Both branches of this rule test double_song in the same way, so the rule's value
			// does not change the result.
			if (world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.ALWAYS_SHOW_RESONACE_LOGO)) {
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).double_song == true) {
					return true;
				}
			} else {
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).double_song == true) {
					return true;
				}
			}
		}
		return false;
	}
}
