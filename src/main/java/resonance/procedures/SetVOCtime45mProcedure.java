/*
 * Sets the VOW_OF_CORRUPTION_TIME rule to 54000 and the player's VOC_LessTimeRewards to 0.5,
 * leaving the travel distance rule untouched. A null entity returns before either change.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

public class SetVOCtime45mProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.VOC_LessTimeRewards = 0.5;
			_vars.syncPlayerVariables(entity);
		}
		world.getLevelData().getGameRules().getRule(ResonancesModGameRules.VOW_OF_CORRUPTION_TIME).set(54000, world.getServer());
	}
}
