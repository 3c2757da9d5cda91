/*
 * Tests whether the player's resonance strength is level 3. The ALWAYS_SHOW_RESONACE_LOGO game
 * rule selects FuerzaDeBell or FuerzaLogo, and HUD_DISABLED or a null entity gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

public class ResonancseLogoStrongProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (!ResonancesModVariables.MapVariables.get(world).HUD_DISABLED) {
			// Since each strength check compares one field to a single level, a player at level 3
			// makes only this check true.
			if (world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.ALWAYS_SHOW_RESONACE_LOGO)) {
				return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3);
			} else {
				return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaLogo == 3);
			}
		}
		return false;
	}
}
