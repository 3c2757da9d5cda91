/*
 * Settles a vow of corruption for one player at a position. Each objective switched on in the
 * world's map variables adds one to the needed count, and each one the player met adds an approval
 * and a reward weight. Meeting all of them sets ShrineBuff and may drop loot rolls at x, y, z;
 * falling short sends a failure message and applies the death or cooldown punishment. Either way
 * it then restores the attributes whose lock flags in the entity's persistent data are still set,
 * and clears those flags.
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import resonance.init.ResonancesModGameRules;
import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class VocEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// repeats is a reward weight: it starts at VOC_LessTimeRewards plus VOC_Rw_ExtraMulplier,
		// and each met objective adds to it.
		double repeats = 0;
		double bellcdgiver = 0;
		// AprovalNeeded counts enabled objectives and Aproval the met ones; with no objective
		// enabled, 0 >= 0 and the vow succeeds.
		double AprovalNeeded = 0;
		double Aproval = 0;
		double extrabell = 0;
		repeats = repeats + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).VOC_LessTimeRewards;
		repeats = repeats + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).VOC_Rw_ExtraMulplier;
		// The bell objective counts only while locklvl is still true, so it must run before the
		// level objective clears that flag below.
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell == true && entity.getPersistentData().getBoolean("locklvl") == true) {
			AprovalNeeded = AprovalNeeded + 1;
			// Progress at or above the RESONANCE_DRAW game rule passes.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellprogression >= world.getLevelData().getGameRules().getInt(ResonancesModGameRules.RESONANCE_DRAW)) {
				Aproval = Aproval + 1;
				repeats = repeats + 0.5;
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Progress and the two lock flags are reset whether or not the objective passed.
				_vars.bellprogression = 0;
				_vars.syncPlayerVariables(entity);
			}
			entity.getPersistentData().putBoolean("lockthing", false);
			entity.getPersistentData().putBoolean("lockprogress", false);
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel == true) {
			AprovalNeeded = AprovalNeeded + 1;
			// Unlike the next three objectives, CompletedVow_Travel is left as it is here.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Travel == true) {
				Aproval = Aproval + 1;
				repeats = repeats + 1;
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_killknight == true) {
			AprovalNeeded = AprovalNeeded + 1;
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_KillKnight == true) {
				Aproval = Aproval + 1;
				repeats = repeats + 1.5;
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Clearing the flag keeps this completion from counting again on a later call.
					_vars.CompletedVow_KillKnight = false;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_KillOtherPlayer == true) {
			AprovalNeeded = AprovalNeeded + 1;
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_KilledaPlayer == true) {
				Aproval = Aproval + 1;
				repeats = repeats + 0.5;
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CompletedVow_KilledaPlayer = false;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_adminaproval == true) {
			AprovalNeeded = AprovalNeeded + 1;
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Adminaproval == true) {
				Aproval = Aproval + 1;
				repeats = repeats + 1;
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CompletedVow_Adminaproval = false;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Ob_reqlvl == true) {
			AprovalNeeded = AprovalNeeded + 1;
			// If locklvl is false the objective still counts as needed but cannot be approved, so
			// the vow fails.
			if (entity.getPersistentData().getBoolean("locklvl") == true) {
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Level == true) {
					Aproval = Aproval + 1;
					repeats = repeats + 0.5;
					entity.getPersistentData().putBoolean("locklvlmsg", false);
				} else {
					// On a miss, BaseExpLvL levels are added and VOW_OF_CORRUPTION_REQUIRED_XP
					// levels taken away, e.g. 10 and 30 give a change of -20 levels.
					if (entity instanceof Player _player)
						_player.giveExperienceLevels((int) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BaseExpLvL);
					if (entity instanceof Player _player)
						_player.giveExperienceLevels(-world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOW_OF_CORRUPTION_REQUIRED_XP));
				}
				entity.getPersistentData().putBoolean("locklvl", false);
			}
		}
		// Success needs every enabled objective met.
		if (Aproval >= AprovalNeeded) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Very well for completing the vow of corruption" + ", " + "The rewards will manifests in your inventory.")), false);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ShrineBuff = true;
				_vars.syncPlayerVariables(entity);
			}
			if (ResonancesModVariables.MapVariables.get(world).VOC_Rw_loot == true) {
				// Mth.nextInt is inclusive, so 16 outcomes: 0–3 (4 of 16) give a berserk item, 4–6
				// (3 of 16) a thunder item, 7–15 nothing.
				extrabell = Mth.nextInt(RandomSource.create(), 0, 15);
				if (extrabell >= 0 && extrabell < 4) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.BESERK_RESONANCE_USE.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else if (extrabell >= 4 && extrabell < 7) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.THUNDER_RESONANCE_USE.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// The weight is rounded up: repeats 1.5 runs the loop twice, and 0 runs it not at
				// all, so only the random item above is given.
				for (int index0 = 0; index0 < (int) (Math.ceil(repeats)); index0++) {
					if (world instanceof ServerLevel _origLevel) {
						ServerLevel _level = _origLevel;
						// The command source sits at x, y, z with permission level 4 and
						// suppressed output, so ~ ~ ~ drops the loot at that point; on a
						// non-server level nothing spawns.
						_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "/loot spawn ~ ~ ~ loot resonances:entities/vow_granted_loot");
					}
					if (world instanceof ServerLevel _origLevel) {
						ServerLevel _level = _origLevel;
						_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "/loot spawn ~ ~ ~ loot resonances:entities/vow_extra_loot");
					}
					// Knight loot is an extra drop per loop, only when VOC_Rw_knightloot is on.
					if (ResonancesModVariables.MapVariables.get(world).VOC_Rw_knightloot == true) {
						if (world instanceof ServerLevel _origLevel) {
							ServerLevel _level = _origLevel;
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "/loot spawn ~ ~ ~ loot resonances:entities/khigth_loot");
						}
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f You failed the vow of corruption" + ((ResonancesModVariables.MapVariables.get(world).VOC_F_death == true) ? "\u00A7o\u00A7f The punish by failing the vow is death." : ".") + ((ResonancesModVariables.MapVariables.get(world).VOC_F_morecd == true && ResonancesModVariables.MapVariables.get(world).VOC_F_death == false) ? "\u00A7o\u00A7f You won't be able to use your resonance for a while as a punishment for failing the vow." : "."))), false);
			// Death punishment: an explosion of power 4 with ExplosionInteraction.NONE, which does
			// not break blocks, then health set to zero.
			if (ResonancesModVariables.MapVariables.get(world).VOC_F_death == true) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.explode(null, x, y, z, 4, Level.ExplosionInteraction.NONE);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(0);
			}
			// The cooldown punishment applies only when death is off, matching the message above.
			if ((ResonancesModVariables.MapVariables.get(world).VOC_F_morecd == true) && ResonancesModVariables.MapVariables.get(world).VOC_F_death == false) {
				// In int arithmetic this is the rule times 24, exact since 1200 divides by 50;
				// e.g. 5 gives 120.
				bellcdgiver = world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOW_OF_CORRUPTION_BELL_CD_PUNISH) * 20 * 60 / 50;
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Voc_f_bellcd_status = bellcdgiver;
					_vars.syncPlayerVariables(entity);
				}
				// Adds BELL_CD_GIVER for 50 ticks at amplifier 0, not ambient and without
				// particles, on the server only.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.BELL_CD_GIVER, (int) 50, (int) 0, (false), (false)));
			}
		}
		// The restores below run after success and failure alike; each restores only while its
		// lock flag is true and then clears it, so a second call changes nothing.
		if (ResonancesModVariables.MapVariables.get(world).VOC_Df_mvspeed == true) {
			if (entity.getPersistentData().getBoolean("lockspeed") == true) {
				// Movement speed goes back to the stored BaseSpeed.
				if (entity instanceof LivingEntity _livEnt33 && _livEnt33.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livEnt33.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BaseSpeed);
				entity.getPersistentData().putBoolean("lockspeed", false);
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Df_atkspeed == true) {
			if (entity.getPersistentData().getBoolean("lockatkspeed") == true) {
				// Attack speed goes back to the stored BaseSwingAttack.
				if (entity instanceof LivingEntity _livEnt34 && _livEnt34.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_livEnt34.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BaseSwingAttack);
				entity.getPersistentData().putBoolean("lockatkspeed", false);
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Df_atk == true) {
			if (entity.getPersistentData().getBoolean("lockatk") == true) {
				// Attack damage goes back to the stored BaseDamageAttack.
				if (entity instanceof LivingEntity _livEnt35 && _livEnt35.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livEnt35.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BaseDamageAttack);
				entity.getPersistentData().putBoolean("lockatk", false);
			}
		}
		if (ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp == true) {
			if (entity.getPersistentData().getBoolean("lockhp") == true) {
				// Max health is not reset to a stored value; VOC_VidaRemovida is added onto the
				// current base, e.g. base 14 plus 6 removed gives 20.
				if (entity instanceof LivingEntity _livEnt36 && _livEnt36.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livEnt36.getAttribute(Attributes.MAX_HEALTH).setBaseValue(((entity instanceof LivingEntity _livEnt38 && _livEnt38.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) ? _livEnt38.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).VOC_VidaRemovida);
				entity.getPersistentData().putBoolean("lockhp", false);
			}
		}
	}
}
