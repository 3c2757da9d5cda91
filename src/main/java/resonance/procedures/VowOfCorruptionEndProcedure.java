/*
 * Settles a vow of corruption when it ends: it scores each objective the world enables, rewards or
 * punishes the entity, then releases its difficulty locks. Each enabled objective adds one to
 * AprovalNeeded and, when the player's variables show completion, one to Aproval plus a weight to
 * repeats. The vow succeeds when Aproval reaches AprovalNeeded. On success ShrineBuff is set and,
 * with VOC_Rw_loot on, a random resonance item and ceil(repeats) rounds of loot tables are spawned
 * at x, y, z. On failure the map's failure toggles choose between death and a resonance cooldown.
 */
package resonance.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import resonance.init.ResonancesModGameRules;
import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class VowOfCorruptionEndProcedure {
    /**
     * Expects a non-null entity and reads its PLAYER_VARIABLES attachment throughout. x, y and z
     * are the centre of both the loot spawns and the failure explosion.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        double Random = 0;
        double EpicRandom = 0;
        double GodRandom = 0;
        double extrabell = 0;
        double AprovalNeeded = 0;
        double Aproval = 0;
        double bellcdgiver = 0;
        // repeats is the number of loot rounds before rounding up. It starts from the player's
        // VOC_LessTimeRewards plus VOC_Rw_ExtraMulplier, and each completed objective then adds a
        // weight: 0.5 for bell progression, level and killing a player, 1 for travel and admin
        // approval, and 1.5 for a knight kill. Example: with a base of 0, completing travel and
        // level gives 1.5, which the loop rounds up to 2 rounds.
        double repeats = 0;
        repeats = repeats + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).VOC_LessTimeRewards;
        repeats = repeats + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).VOC_Rw_ExtraMulplier;
        // The bell-progression objective is only counted while the persistent locklvl flag is set;
        // without that flag it adds nothing to either counter. It has to run before the level
        // objective below, which clears locklvl.
        if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell) {
            if (entity.getPersistentData().getBoolean("locklvl")) {
                AprovalNeeded = AprovalNeeded + 1;
                // The objective passes when bellprogression has reached the RESONANCE_DRAW game
                // rule. Pass or not, bellprogression is then reset to 0 and the lockthing and
                // lockprogress flags are cleared.
                if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellprogression >= world.getLevelData().getGameRules().getInt(ResonancesModGameRules.RESONANCE_DRAW)) {
                    Aproval = Aproval + 1;
                    repeats = repeats + 0.5;
                }
                {
                    ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                    _vars.bellprogression = 0;
                    _vars.syncPlayerVariables(entity);
                }
                entity.getPersistentData().putBoolean("lockthing", false);
                entity.getPersistentData().putBoolean("lockprogress", false);
            }
        }
        // The travel completion flag is set by VowOfCorruptCoreRightClickedOnEntityProcedure when
        // the player clicks their own orb; this block only reads it.
        if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel) {
            AprovalNeeded = AprovalNeeded + 1;
            if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Travel) {
                Aproval = Aproval + 1;
                repeats = repeats + 1;
            }
        }
        if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight) {
            AprovalNeeded = AprovalNeeded + 1;
            // The knight, player-kill and admin-approval flags are each cleared and synced once
            // counted, so the same completion cannot score a later vow.
            if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_KillKnight) {
                Aproval = Aproval + 1;
                repeats = repeats + 1.5;
                {
                    ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                    _vars.CompletedVow_KillKnight = false;
                    _vars.syncPlayerVariables(entity);
                }
            }
        }
        if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_KillOtherPlayer) {
            AprovalNeeded = AprovalNeeded + 1;
            if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_KilledaPlayer) {
                Aproval = Aproval + 1;
                repeats = repeats + 0.5;
                {
                    ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                    _vars.CompletedVow_KilledaPlayer = false;
                    _vars.syncPlayerVariables(entity);
                }
            }
        }
        if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_adminaproval) {
            AprovalNeeded = AprovalNeeded + 1;
            if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Adminaproval) {
                Aproval = Aproval + 1;
                repeats = repeats + 1;
                {
                    ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                    _vars.CompletedVow_Adminaproval = false;
                    _vars.syncPlayerVariables(entity);
                }
            }
        }
        // When enabled, the level objective always raises AprovalNeeded but can only pass while
        // locklvl is set. On a miss the player is given their stored BaseExpLvL levels and then
        // loses the VOW_OF_CORRUPTION_REQUIRED_XP levels; with BaseExpLvL at 10 and the rule at
        // 30, the calls are +10 then -30. locklvl is cleared in either case.
        if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_reqlvl) {
            AprovalNeeded = AprovalNeeded + 1;
            if (entity.getPersistentData().getBoolean("locklvl")) {
                if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Level) {
                    Aproval = Aproval + 1;
                    repeats = repeats + 0.5;
                    entity.getPersistentData().putBoolean("locklvlmsg", false);
                } else {
                    if (entity instanceof Player _player)
                        _player.giveExperienceLevels((int) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BaseExpLvL);
                    if (entity instanceof Player _player)
                        _player.giveExperienceLevels((int) -world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOW_OF_CORRUPTION_REQUIRED_XP));
                }
                entity.getPersistentData().putBoolean("locklvl", false);
            }
        }
        // Equal counts pass. When no objective is enabled both counts are 0 and the vow succeeds,
        // while a single missed objective fails it, because partial completion raises Aproval
        // without reaching AprovalNeeded.
        if (Aproval >= AprovalNeeded) {
            if ((entity instanceof Player _player && !_player.level().isClientSide()))
                _player.displayClientMessage(Component.literal("""
                        \u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Very well for completing the vow of corruption, The rewards will manifests in your inventory."""), false);
            {
                // ShrineBuff is set on every success, whether or not the loot toggle is on.
                ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                _vars.ShrineBuff = true;
                _vars.syncPlayerVariables(entity);
            }
            if (ResonancesModVariables.MapVariables.get(world).VOC_Rw_loot) {
                // Mth.nextInt includes both bounds, so extrabell takes one of 16 values. A value
                // from 0 to 3 (4 in 16) gives a BESERK_RESONANCE_USE item, 4 to 6 (3 in 16) gives
                // a THUNDER_RESONANCE_USE item, and 7 to 15 gives no extra item.
                extrabell = Mth.nextInt(RandomSource.create(), 0, 15);
                if (extrabell >= 0 && extrabell < 4) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ResonancesModItems.BESERK_RESONANCE_USE.get()).copy();
                        _setstack.setCount(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                } else if (extrabell >= 4 && extrabell < 7) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ResonancesModItems.THUNDER_RESONANCE_USE.get()).copy();
                        _setstack.setCount(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                }
                {
                    // Runs ceil(repeats) rounds, so a repeats of 0 skips the loop and success then
                    // spawns no loot tables. Each round runs /loot spawn at x, y, z from a
                    // permission-level-4 source with suppressed output. It covers the granted and
                    // extra tables and, with VOC_Rw_knightloot on, the knight table. The items
                    // land in the world rather than the inventory, and the commands only run on a
                    // ServerLevel.
                    for (int count0 = 0; count0 < (int) (Math.ceil(repeats)); count0++) {
                        if (world instanceof ServerLevel _level)
                            _level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
                                    "/loot spawn ~ ~ ~ loot resonances:entities/vow_granted_loot");
                        if (world instanceof ServerLevel _level)
                            _level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
                                    "/loot spawn ~ ~ ~ loot resonances:entities/vow_extra_loot");
                        if (ResonancesModVariables.MapVariables.get(world).VOC_Rw_knightloot) {
                            if (world instanceof ServerLevel _level)
                                _level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
                                        "/loot spawn ~ ~ ~ loot resonances:entities/khigth_loot");
                        }
                    }
                }
            }
        } else {
            // With VOC_F_death on, the failure message names death; otherwise it names the
            // cooldown if VOC_F_morecd is on. Each clause that does not apply contributes a lone
            // period instead.
            if ((entity instanceof Player _player && !_player.level().isClientSide()))
                _player.displayClientMessage(Component
                        .literal("""
                                \u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f You failed the vow of corruption"""
                        + (ResonancesModVariables.MapVariables.get(world).VOC_F_death ? "\u00A7o\u00A7f The punish by failing the vow is death." : ".")
                        + ((ResonancesModVariables.MapVariables.get(world).VOC_F_morecd && ResonancesModVariables.MapVariables.get(world).VOC_F_death == false) ? "\u00A7o\u00A7f You won't be able to use your resonance for a while as a punishment for failing the vow." : ".")), false);
            // Death punishment: on the server a power-4 explosion goes off at x, y, z with
            // ExplosionInteraction.NONE, so no blocks break. Health is then set to 0 directly, so
            // the entity dies even if the blast does not kill it.
            if (ResonancesModVariables.MapVariables.get(world).VOC_F_death) {
                if (world instanceof Level _level) {
                    if (!_level.isClientSide()) {
                        _level.explode(null, x, y, z, 4, Level.ExplosionInteraction.NONE);
                    }
                }
                if (entity instanceof LivingEntity _entity)
                    _entity.setHealth(0);
            }
            // The cooldown punishment only applies when VOC_F_death is off, so the two failure
            // punishments never both run.
            if (ResonancesModVariables.MapVariables.get(world).VOC_F_morecd) {
                if (ResonancesModVariables.MapVariables.get(world).VOC_F_death == false) {
                    // The VOW_OF_CORRUPTION_BELL_CD_PUNISH rule is multiplied by 1200 and divided
                    // by 50 in int arithmetic before widening to double. A rule of 5 stores 120
                    // and a rule of 1 stores 24.
                    bellcdgiver = world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOW_OF_CORRUPTION_BELL_CD_PUNISH) * 1200 / 50;
                    {
                        ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                        _vars.Voc_f_bellcd_status = bellcdgiver;
                        _vars.syncPlayerVariables(entity);
                    }
                    if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
                        // BELL_CD_GIVER lasts 50 ticks with particles hidden and is only added on
                        // the server side.
                        _entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.BELL_CD_GIVER, 50, 0, false, false));
                    }
                }
            }
        }
        // Releases the difficulty locks after both success and failure. Each lock flag is cleared
        // only while its map toggle is on; a flag whose toggle is off is left as it is.
        if (ResonancesModVariables.MapVariables.get(world).VOC_Df_mvspeed) {
            if (entity.getPersistentData().getBoolean("lockspeed")) {
                entity.getPersistentData().putBoolean("lockspeed", false);
            }
        }
        if (ResonancesModVariables.MapVariables.get(world).VOC_Df_atkspeed) {
            if (entity.getPersistentData().getBoolean("lockatkspeed")) {
                entity.getPersistentData().putBoolean("lockatkspeed", false);
            }
        }
        if (ResonancesModVariables.MapVariables.get(world).VOC_Df_atk) {
            if (entity.getPersistentData().getBoolean("lockatk")) {
                entity.getPersistentData().putBoolean("lockatk", false);
            }
        }
        if (ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp) {
            if (entity.getPersistentData().getBoolean("lockhp")) {
                entity.getPersistentData().putBoolean("lockhp", false);
            }
        }
    }
}
