/*
 * Applies the hard preset. It sets the caller's VOC_Rw_ExtraMulplier to 1 and the
 * VOC_TRAVEL_DISTANCE game rule to 300. It then writes each world flag to MapVariables, with a
 * syncData call after every write. The null-entity check comes first, so a null entity changes
 * nothing.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

public class SetDificultyHardProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// The multiplier is a player variable, so only the entity passed in gets 1; other
			// players keep their own value.
			_vars.VOC_Rw_ExtraMulplier = 1;
			_vars.syncPlayerVariables(entity);
		}
		// The game rule lives in the level's GameRules, separate from MapVariables, so it is set
		// there with the level's server rather than through syncData.
		world.getLevelData().getGameRules().getRule(ResonancesModGameRules.VOC_TRAVEL_DISTANCE).set(300, world.getServer());
		// Compared with the easy preset, VOC_Df_Hp, VOC_Df_mvspeed, VOC_Ob_travel,
		// VOC_Rw_knightloot and VOC_F_morecd become true and VOC_Df_atkspeed becomes false; every
		// other flag gets the same value as in the easy preset.
		ResonancesModVariables.MapVariables.get(world).VOC_Df_atk = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Df_atkspeed = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Df_morecd = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Df_mvspeed = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Df_nobell = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Df_punishbell = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Ob_adminaproval = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Ob_KillOtherPlayer = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Ob_reqlvl = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Rw_knightloot = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Rw_loot = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_F_death = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_F_morecd = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
	}
}
