/*
 * Applies one of two hard presets to the world-wide flags in the saved map variables and sets a
 * reward multiplier on the calling player. A coin flip picks the preset, and the two presets
 * differ in only five values. After either preset, the travel distance game rule is set to 600.
 * World flags are pushed with syncData after each write, and the player value is pushed with
 * syncPlayerVariables. A null entity returns before anything changes, so no world flag is touched
 * either.
 */
package resonance.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

public class SetDificultyVeryHardProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Blocks.AIR.defaultBlockState();
		double rlandom = 0;
		// Mth.nextInt includes both bounds, so this gives 1 or 2 with equal chance. A new
		// RandomSource is created on each call instead of using the level's random source.
		rlandom = Mth.nextInt(RandomSource.create(), 1, 2);
		// A roll of 2 picks multiplier 8, with Df_morecd, Df_punishbell and F_death off and
		// F_morecd on. The else preset flips those four flags and uses multiplier 4. The other
		// thirteen flags get the same values in both branches.
		if (rlandom == 2) {
			{
				// getData returns the player's attachment. The multiplier is written and then
				// synced so the player-side copy matches.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.VOC_Rw_ExtraMulplier = 8;
				_vars.syncPlayerVariables(entity);
			}
			// MapVariables.get(world) is looked up again for every write. Each assignment is
			// followed by syncData on the same world, so the world-wide state is sent after each
			// flag rather than once at the end.
			ResonancesModVariables.MapVariables.get(world).VOC_Df_atk = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_Df_atkspeed = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// In this preset the Df_morecd flag is off and F_morecd further down is on. The else
			// branch reverses both.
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
			ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight = true;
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
		} else {
			// The flags are written in the same order as in the other branch. Only Df_morecd,
			// Df_punishbell, F_death and F_morecd take the opposite values here.
			ResonancesModVariables.MapVariables.get(world).VOC_Df_atk = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_Df_atkspeed = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_Df_morecd = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_Df_mvspeed = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_Df_nobell = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_Df_punishbell = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_Ob_adminaproval = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight = true;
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
			ResonancesModVariables.MapVariables.get(world).VOC_F_death = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).VOC_F_morecd = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				// Here the multiplier is written after all world flags, the reverse of the other
				// branch. Its value of 4 is half of the other preset's 8.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.VOC_Rw_ExtraMulplier = 4;
				_vars.syncPlayerVariables(entity);
			}
		}
		// This runs after either branch, so the travel distance rule ends at 600 whatever the
		// roll. The world's server is passed so the rule's change callback can run.
		world.getLevelData().getGameRules().getRule(ResonancesModGameRules.VOC_TRAVEL_DISTANCE).set(600, world.getServer());
	}
}
