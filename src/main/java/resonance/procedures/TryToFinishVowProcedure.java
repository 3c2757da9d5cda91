/*
 * Decides whether the entity has met every Vow of Corruption objective that the world has switched
 * on. Each enabled objective flag in the map variables adds one to the count needed. Each enabled
 * objective whose matching player condition holds adds one to the count met. When the met count
 * reaches the needed count, the vow effect is removed; otherwise a player on the server gets a
 * reminder message.
 */
package resonance.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModGameRules;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class TryToFinishVowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double repeats = 0;
		double bellcdgiver = 0;
		double AprovalNeeded = 0;
		double Aproval = 0;
		double extrabell = 0;
		// The bell-progression objective counts only while the persistent locklvl flag is true. It
		// is met when bellprogression reaches the RESONANCE_DRAW game rule.
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell) && (entity.getPersistentData().getBoolean("locklvl"))) {
			AprovalNeeded = AprovalNeeded + 1;
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellprogression >= (world.getLevelData().getGameRules().getInt(ResonancesModGameRules.RESONANCE_DRAW))) {
				Aproval = Aproval + 1;
				repeats = repeats + 0.5;
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel) {
			AprovalNeeded = AprovalNeeded + 1;
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Travel) {
				Aproval = Aproval + 1;
				repeats = repeats + 1;
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight) {
			AprovalNeeded = AprovalNeeded + 1;
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_KillKnight) {
				Aproval = Aproval + 1;
				repeats = repeats + 1.5;
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_KillOtherPlayer) {
			AprovalNeeded = AprovalNeeded + 1;
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_KilledaPlayer) {
				Aproval = Aproval + 1;
				repeats = repeats + 0.5;
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_adminaproval) {
			AprovalNeeded = AprovalNeeded + 1;
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Adminaproval) {
				Aproval = Aproval + 1;
				repeats = repeats + 1;
			}
		}
		// Like the bell objective, this one also needs locklvl. A non-player entity reads as level
		// 0 here, so it meets this objective only when the rule's value is 0 or less.
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Ob_reqlvl) && (entity.getPersistentData().getBoolean("locklvl"))) {
			AprovalNeeded = AprovalNeeded + 1;
			if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) >= (world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOW_OF_CORRUPTION_REQUIRED_XP))) {
				Aproval = Aproval + 1;
				repeats = repeats + 0.5;
			}
		}
		// With no objectives enabled both counts are 0, so the effect is removed. Example: if
		// travel and knight are enabled and only travel is done, the count is 1 of 2, so the
		// message is sent instead.
		if (Aproval >= AprovalNeeded) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION);
		} else {
			// Only the server side sends the message, and the false argument sends it to chat
			// rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7o\u00A7f[\u00A74Vow of corruption\u00A7o\u00A7f]:\u00A77 You dont have yet completed the vow, Do not forget your objectives"), false);
		}
	}
}
