/*
 * Sets the VOW_OF_CORRUPTION_TIME rule to 18000, gives the player a VOC_LessTimeRewards of 4 and
 * shortens the travel distance rule. A null entity returns before any of these changes.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

public class SetVOCtime15mProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.VOC_LessTimeRewards = 4;
			_vars.syncPlayerVariables(entity);
		}
		world.getLevelData().getGameRules().getRule(ResonancesModGameRules.VOW_OF_CORRUPTION_TIME).set(18000, world.getServer());
		// The current value is read on each call. Values above 200 drop by 200 and others are
		// kept, so 600 becomes 400, then 200 on a second call, and stays at 200 after that.
		world.getLevelData().getGameRules().getRule(ResonancesModGameRules.VOC_TRAVEL_DISTANCE).set(
				(world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE) > 200 ? world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE) - 200 : world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE) - 0),
				world.getServer());
	}
}
