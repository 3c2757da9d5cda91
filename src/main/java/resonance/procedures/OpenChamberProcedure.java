/*
 * Closes out the opening sequence once the player-variable fade counter is checked. When
 * openingMenuFade is above 60 and resonancechamber is set, it removes OPENING and opens the Papa
 * menu at the given position. When the counter is 60 or less, it only removes OPENING. In both of
 * these cases, queueServerWork with a delay of 1 then resets the three opening counters. Whatever
 * the counter, it then removes any charging, sight-travel and squall effects and answers
 * blood-scourge charging with a short stop effect.
 */
package resonance.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;
import resonance.world.inventory.PapaMenu;

public class OpenChamberProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// OpeningOnEffectActiveTickProcedure adds one to openingMenuFade per call once
		// openingMenustart reaches 20, so starting from zero this branch is chosen only after 81
		// calls.
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).openingMenuFade) > 60) {
			// If the fade is past 60 but resonancechamber is false, nothing in this block runs:
			// OPENING stays on and the counters keep their values.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).resonancechamber) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(ResonancesModMobEffects.OPENING);
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y, z);
					// The block position is written into the buffer handed to PapaMenu and is also
					// passed to openMenu, so both menus carry the same position.
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("Papa");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new PapaMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				// Each counter is fetched, zeroed and synced in its own block, so
				// syncPlayerVariables runs three times. The else branch repeats the same reset.
				ResonancesMod.queueServerWork(1, () -> {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.openingMenustart = 0.0;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.openingMenuFade = 0.0;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.openingMenuText = 0.0;
						_vars.syncPlayerVariables(entity);
					}
				});
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ResonancesModMobEffects.OPENING);
			ResonancesMod.queueServerWork(1, () -> {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.openingMenustart = 0.0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.openingMenuFade = 0.0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.openingMenuText = 0.0;
					_vars.syncPlayerVariables(entity);
				}
			});
		}
		if (entity instanceof LivingEntity _livEnt46 && _livEnt46.hasEffect(ResonancesModMobEffects.CHARGING_UP)) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ResonancesModMobEffects.CHARGING_UP);
		}
		if (entity instanceof LivingEntity _livEnt50 && _livEnt50.hasEffect(ResonancesModMobEffects.SIGTH_TRAVEL_MAGIC)) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ResonancesModMobEffects.SIGTH_TRAVEL_MAGIC);
		}
		// Blood-scourge charging is not removed like the others. Instead, on the server only, a
		// hidden STOP_BLOOD_SCOURGE_CHARGE is added for 2 ticks at amplifier 1.
		if (entity instanceof LivingEntity _livEnt54 && _livEnt54.hasEffect(ResonancesModMobEffects.CHARGING_BLOOD_SCOUGE)) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.STOP_BLOOD_SCOURGE_CHARGE, 2, 1, false, false));
		}
		if (entity instanceof LivingEntity _livEnt58 && _livEnt58.hasEffect(ResonancesModMobEffects.SQUALL_BURST)) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ResonancesModMobEffects.SQUALL_BURST);
		}
	}
}
