/*
 * Handles a right-click on an orb entity. The source entity completes the travel objective only
 * when four conditions all hold: VOC_Ob_travel is enabled, the source has not completed travel
 * yet, it has the VOW_OF_CORRUPTION effect, and its display name text equals the orb's persistent
 * UserNickname string. On success the travel flag is set and synced, the player is told, and the
 * orb is discarded on the server. Otherwise the source is told whose orb it is.
 */
package resonance.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class VowOfCorruptCoreRightClickedOnEntityProcedure {
    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel && (sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Travel == false && (sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION) : false)
                && sourceentity.getDisplayName().getString().equals(entity.getPersistentData().getString("UserNickname"))) {
            {
                ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                _vars.CompletedVow_Travel = true;
                _vars.syncPlayerVariables(sourceentity);
            }
            if ((sourceentity instanceof Player _player && !_player.level().isClientSide()))
                _player.displayClientMessage(Component.literal("\u00A7o\u00A7f[\u00A74Vow of corruption\u00A7o\u00A7f]:\u00A77 You discovered and found the secret orb."), false);
            if (!entity.level().isClientSide())
                entity.discard();
        } else {
            if ((sourceentity instanceof Player _player && !_player.level().isClientSide()))
                _player.displayClientMessage(Component.literal("\u00A7o\u00A7f[\u00A74Vow of corruption\u00A7o\u00A7f]:\u00A77 This is not your orb, This orb should be found by " + "\u00A7o" + entity.getPersistentData().getString("UserNickname") + "."), false);
        }
    }
}
