/*
 * Sets the VOW_OF_CORRUPTION_TIME rule to 72000 and resets the player's VOC_LessTimeRewards to 0.
 * Unlike SetVOCtime15m and SetVOCtime30m, it leaves the travel distance rule alone.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

public class SetVOC60mProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.VOC_LessTimeRewards = 0;
			_vars.syncPlayerVariables(entity);
		}
		world.getLevelData().getGameRules().getRule(ResonancesModGameRules.VOW_OF_CORRUPTION_TIME).set(72000, world.getServer());
	}
}
