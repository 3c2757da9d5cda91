/*
 * Runs the ability a player triggers. It first copies HabilidadAlt or Habilidad into AbillityType,
 * depending on ResonatingAlt, and syncs it. It then dispatches on AbillityType: values 1 to 21 go
 * to their own procedure or inline handling, and any other value goes to DarBellsProcedure. Last,
 * it may play an activation sound chosen from FuerzaDeBell and the corruption flags. Every check
 * calls getData again, so changes made by the dispatched procedure can change which sound plays.
 */
package resonance.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;
import resonance.world.inventory.TeleportationMenuMenu;

public class HabilidadUsarProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// AbillityType must be written before the dispatch below, because every branch reads it
		// rather than reading Habilidad or HabilidadAlt directly.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonatingAlt) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.AbillityType = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).HabilidadAlt;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.AbillityType = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Each else-if reads AbillityType again, so exactly one branch runs for any value.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 1) {
			BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 2) {
			WindUpEntitySwingsItemProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 3) {
			// Ability 3 works as a toggle: if the teleportation menu is already open it is closed,
			// and nothing else happens on that call.
			if (entity instanceof Player plr && plr.containerMenu instanceof TeleportationMenuMenu) {
				if (entity instanceof Player _player)
					_player.closeContainer();
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
				// Only a ServerPlayer can open the menu, so on the client side this branch has no
				// effect.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("TeleportationMenu");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// Returning false means opening this menu does not first trigger a
							// client-side close of whatever container is open.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The server-side menu gets the caller's block position through a new
							// buffer, and openMenu receives the same _bpos so both sides see one
							// position.
							return new TeleportationMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 4) {
			SmokeScreenUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 5) {
			ResValorGiverProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 6) {
			ShardBowUseProcedure.execute(world, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 7) {
			// With a FuerzaDeBell of exactly 4, ability 7 is handled here rather than by
			// BloodlessJewerlyPlayerFinishesUsingItemProcedure.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				// If bellcd is not 0, a FuerzaDeBell-4 use of ability 7 does nothing at all.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.CHARGING_BLOOD_SCOUGE, 97, 0, false, false));
					}
					// This sound does not depend on the LivingEntity check above. The server
					// broadcasts it with a null player so everyone nearby hears it, while the
					// client plays it only locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")), SoundSource.PLAYERS, (float) 0.25, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")), SoundSource.PLAYERS, (float) 0.25, 1, false);
						}
					}
				}
			} else {
				BloodlessJewerlyPlayerFinishesUsingItemProcedure.execute(world, x, y, z, entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 8) {
			KamuiUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 9) {
			PortalUseProcProcedure.execute(entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 10) {
			SacredFieldUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 11) {
			PaybackUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 12) {
			PreservationUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 13) {
			SkeletonKeyUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 14) {
			CrazySlotItemSorterProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 15) {
			BerserkStarterProcedure.execute(entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 16) {
			FlightuseProcedure.execute(world, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 17) {
			SquallUseProcedure.execute(entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 18) {
			// Ability 18 adds its effect only when bellcd is 0. The duration of 9999999 ticks,
			// with ambient and particles off, keeps it running until something removes it.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SIGTH_TRAVEL_MAGIC, 9999999, 0, false, false));
				}
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 19) {
			ThunderCallUseProcedure.execute(entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 20) {
			TopPopUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 21) {
			SmiteUseProcedure.execute(entity);
		} else {
			// This branch catches every other value, including 0, negative numbers and anything
			// above 21.
			DarBellsProcedure.execute(entity);
		}
		// A sound plays only if a resonance is available, an ability was selected (AbillityType
		// above 0) and WindUpFases is below 3. Example: FuerzaDeBell 4 with CorruptedNoPunishment
		// false plays corruptbell, while a FuerzaDeBell above 4 plays nothing.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanceAvailable
				&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType > 0 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WindUpFases < 3) {
			// Below strength 4, legendary holders hear the legendary sound and everyone else hears
			// the normal activation sound, both at volume 1.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell < 4) {
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:activate.resonance")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:activate.resonance")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4 && !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CorruptedNoPunishment) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:corruptbell")), SoundSource.NEUTRAL, (float) 0.75, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:corruptbell")), SoundSource.NEUTRAL, (float) 0.75, 1, false);
					}
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CorruptedNoPunishment) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:supercorrupted")), SoundSource.NEUTRAL, (float) 0.75, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:supercorrupted")), SoundSource.NEUTRAL, (float) 0.75, 1, false);
					}
				}
			}
		}
	}
}
