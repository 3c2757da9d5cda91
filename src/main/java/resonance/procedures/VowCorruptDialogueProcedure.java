/*
 * Starts a vow of corruption for an entity and explains it to the player. The entity gets the
 * VOW_OF_CORRUPTION effect at once, and the open container is closed right away, before any queued
 * work runs. Two tasks are chained through ResonancesMod.queueServerWork. The first, delayed by
 * 40, sends one chat line built from the world's MapVariables toggles and plays a chime, then
 * queues the second, delayed by 300 more, which sends a reminder and the same chime. Both tasks
 * capture world, coordinates and entity, so the sounds play at the position passed in, not where
 * the entity has since moved.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModGameRules;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class VowCorruptDialogueProcedure {
    /**
     * Expects a non-null entity; a null entity returns before anything is applied or queued. x, y
     * and z are used only as the position of both chimes.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Only living entities on the logical server receive the effect. Its duration is read from
        // the VOW_OF_CORRUPTION_TIME game rule at call time, with amplifier 0 and the ambient and
        // visible flags both false, so no particles show.
        if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide()))
            _entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.VOW_OF_CORRUPTION, world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOW_OF_CORRUPTION_TIME), 0, false, false));
        {
            // The message is built when this task runs, not at call time, so MapVariables changed
            // during the 40 delay are reflected. The nested 300 delay is only queued once this
            // task runs, so the reminder arrives 340 after the call in total.
            ResonancesMod.queueServerWork(40, () -> {
                // Everything is joined into one chat line. It holds a header chosen by whether the
                // five checked objective flags are all off, a clause per enabled objective, a
                // difficulty header chosen by whether all seven difficulty flags are off, and a
                // clause per enabled difficulty. A failure clause and a reward clause follow; the
                // cooldown failure clause shows only when VOC_F_death is off, so the two never
                // appear together. Example: with only VOC_Ob_reqlvl and VOC_F_death on, the line
                // reads the requirement header, the level clause, the no-difficulty header and the
                // death warning. The level count comes from the VOW_OF_CORRUPTION_REQUIRED_XP
                // rule, and an int such as 30 prints as 30 under ##.##.
                if ((entity instanceof Player _player && !_player.level().isClientSide()))
                    _player.displayClientMessage(Component.literal("""
                            \u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:""" + (((ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell == false && ResonancesModVariables.MapVariables.get(world).VOC_Ob_reqlvl == false && ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel == false && ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight == false && ResonancesModVariables.MapVariables.get(world).VOC_Ob_adminaproval == false)
                                    ? "\u00A77 The following objectives are... uh. (All posible objectives were disabled by an admin, Please ask him to set up this )"
                                    : "\u00A77 In order to complete the vow of corruption you'll have to :")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell ? "\u00A7f You need to progress another resonance" : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Ob_reqlvl ? "\u00A7f You need to obtain " + new DecimalFormat("##.##").format(world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOW_OF_CORRUPTION_REQUIRED_XP)) + "\u00A7f levels." : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel ? "\u00A7f You'll have to find a specific place around the world, \u00A7nuse a map to find it\u00A7r. " : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight ? "\u00A7f You need to eliminate an astral knight or solar knight" : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Ob_adminaproval ? "\u00A7f You need the aproval of an operator from your world" : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Ob_KillOtherPlayer ? "\u00A7f You have to kill another player" : "")
                            + (((ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp == false && ResonancesModVariables.MapVariables.get(world).VOC_Df_mvspeed == false && ResonancesModVariables.MapVariables.get(world).VOC_Df_atk == false && ResonancesModVariables.MapVariables.get(world).VOC_Df_atkspeed == false && ResonancesModVariables.MapVariables.get(world).VOC_Df_nobell == false && ResonancesModVariables.MapVariables.get(world).VOC_Df_morecd == false && ResonancesModVariables.MapVariables.get(world).VOC_Df_punishbell == false)
                                    ? "\u00A7l\u00A77 The vow of corruption is active it will not grant you any problem. "
                                    : "\u00A7l\u00A77 While the vow of corruption is active you'll face the following difficulties. ")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp ? "\u00A7f Your base max health is reduced by 25%" : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Df_mvspeed ? "\u00A7f Your walking speed is reduced by 25%" : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Df_atk ? "\u00A7f Your base attack is reduced by 25%" : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Df_nobell ? "\u00A7f You won't be able to use your resonance while the vow of corruption is active." : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Df_morecd ? "\u00A7f Your resonance will recover from cooldowns 50% slower" : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Df_punishbell ? "\u00A7f Using resonance will punish you if it were corrupted, Even if your resonance is not corrupted." : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_F_death ? "\u00A7c\u00A7l If you don't complete the vow of corruption in time, you will perish" : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_F_death == false ? (ResonancesModVariables.MapVariables.get(world).VOC_F_morecd ? "\u00A7c\u00A7l If you end not completing the vow of corruption in time, your resonance will be disabled for a while." : "") : "")
                            + (ResonancesModVariables.MapVariables.get(world).VOC_Rw_loot ? "\u00A7f If you succes i'll give you a great reward." : "")))),
                            false);
                // On the server the sound is broadcast with a null player, so every nearby client
                // hears it, the vow taker included; on a client it is only played locally. Volume
                // is 0.4, and pitch is drawn from a fresh RandomSource each time, uniform between
                // 1.6 and 2.0.
                if (world instanceof Level _level) {
                    if (!_level.isClientSide()) {
                        _level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.nextDouble(RandomSource.create(), 1.6, 2));
                    } else {
                        _level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.nextDouble(RandomSource.create(), 1.6, 2), false);
                    }
                }
                {
                    // Queued from inside the first task, so this delay counts from when that task
                    // ran, not from the original call.
                    ResonancesMod.queueServerWork(300, () -> {
                        // Reminds the player that removing the effect ends the vow; like the first
                        // message, it is sent only to server-side players and goes to chat.
                        if ((entity instanceof Player _player && !_player.level().isClientSide()))
                            _player.displayClientMessage(Component.literal("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Remember: Removing the potion effect will automaticly finish the vow. If you are under the requirements you will wont get any reward."), false);
                        // Plays the same chime as the first task, again at the original call
                        // position.
                        if (world instanceof Level _level) {
                            if (!_level.isClientSide()) {
                                _level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.nextDouble(RandomSource.create(), 1.6, 2));
                            } else {
                                _level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.nextDouble(RandomSource.create(), 1.6, 2), false);
                            }
                        }
                    });
                }
            });
        }
        // Runs synchronously, so the menu closes immediately while both messages are still
        // pending. This applies to any Player, on either side.
        if (entity instanceof Player _player)
            _player.closeContainer();
    }
}
