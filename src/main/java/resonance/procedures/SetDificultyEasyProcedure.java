/*
 * Applies a fixed easy preset of world-wide flags and resets the caller's reward multiplier. Each
 * flag is written to the world's MapVariables and followed by its own syncData call. After that,
 * the entity's VOC_Rw_ExtraMulplier is set to 0 and synced. The null-entity check runs first, so a
 * null entity changes neither the world nor the player.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class SetDificultyEasyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Set true here are VOC_Df_atk, VOC_Df_atkspeed, VOC_Ob_progressbell, VOC_Ob_reqlvl and
		// VOC_Rw_loot; every other flag in this method is set false. Unlike the hard preset, this
		// one leaves the VOC_TRAVEL_DISTANCE game rule unchanged.
		ResonancesModVariables.MapVariables.get(world).VOC_Df_atk = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Df_atkspeed = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Df_morecd = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Df_mvspeed = false;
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
		ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Rw_knightloot = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_Rw_loot = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_F_death = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).VOC_F_morecd = false;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		{
			// The multiplier is a player variable, so only the entity passed in is reset; other
			// players keep their own value.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.VOC_Rw_ExtraMulplier = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
