/*
 * Turns an otherwise lethal hit on a living entity into a revival: the damage is cancelled, health
 * is set to 1 and a short RISING effect is applied. onEntityAttacked passes the event's entity,
 * position and damage to the private execute, which holds all the logic. Players qualify through
 * the ResurectionPin player variable or the resurrectionwish persistent flag, and other entities
 * through the resurrection or resurrectionwish flags. The PreservationProtection flag blocks
 * revival for both. A wish is consumed only when it is the sole qualifier.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

/**
 * Registered automatically on the NeoForge event bus, so every attack on any living entity runs
 * the check below.
 */
@EventBusSubscriber
public class ResurrectionDeathEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event != null && event.getEntity() != null) {
			// Position and amount are read before any damage is dealt, because this runs on the
			// incoming damage event, ahead of health loss.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(),
					event.getEntity().getZ(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Runs the same check without an event, so nothing can be cancelled: a revived entity is set
	 * to 1 health, but no damage is blocked.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	/**
	 * The lethal test follows Minecraft's armor reduction and counts only armor and toughness.
	 * With armor 10, toughness 0 and 10 damage, max(10/5, 10 - 40/8) = 5, so 10 × (1 - 5/25) = 8,
	 * and health of 8 or less triggers revival.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity entity, double amount) {
		if (entity == null)
			return;
		// health at or below the damage left after armor and toughness reduction
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) <= amount
				* (1 - Math.min(20, Math
						.max(((LivingEntity) entity).getAttribute(Attributes.ARMOR).getValue() / 5,
								((LivingEntity) entity).getAttribute(Attributes.ARMOR).getValue() - 4 * amount
										/ (((LivingEntity) entity).getAttribute(Attributes.ARMOR_TOUGHNESS).getValue()
												+ 8)))
						/ 25)
				&& !entity.getPersistentData().getBoolean("PreservationProtection")) {
			// Players need the resurrection pin or the wish flag in their player variables; other
			// entities use persistent-data flags instead.
			if (entity instanceof Player) {
				// Together the three alternatives exclude only the case where esworthy is true and
				// Habilidad is 0; every other combination still needs the pin or the wish.
				if ((((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).esworthy
						&& !((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0))
						|| (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).esworthy
								&& !((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0))
						|| (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).esworthy && ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0)))
						&& ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResurectionPin
								|| entity.getPersistentData().getBoolean("resurrectionwish"))) {
					// Only a revive paid for by the wish alone consumes it and adds the sound and
					// particles; a player who also holds the pin keeps the wish and gets neither.
					if (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResurectionPin
							&& entity.getPersistentData().getBoolean("resurrectionwish")) {
						entity.getPersistentData().putBoolean("resurrectionwish", false);
						entity.getPersistentData().putBoolean("particlerecived", true);
						entity.getPersistentData().putDouble("partiresurecthealingclerecived", 14);
						if (world instanceof Level _level) {
							// On the server, a null player sends the sound to every nearby player;
							// the client branch only plays it locally.
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:song_fragmentation")),
										SoundSource.PLAYERS, 2.5f, 0.6f);
							} else {
								_level.playLocalSound(x, y, z,
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:song_fragmentation")),
										SoundSource.PLAYERS, 2.5f, 0.6f, false);
							}
						}
						// Each burst sends 10 particles at speed 1 and uses the look vector's
						// components as the spread on each axis, so the cloud stretches along the
						// way the player faces.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ResonancesModParticleTypes.COOL_PARTICLE.get(), x, y, z, 10,
									entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 1);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ResonancesModParticleTypes.GOLDEN_PARTICLE.get(), x, y, z, 10,
									entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 1);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(ResonancesModMobEffects.RESURECTION_MARK);
					// Resetting the timer and syncing keeps the client copy of the player variables
					// in line with the server.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ResurectionTimer = 0;
					_vars.syncPlayerVariables(entity);
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(1);
					// 80 ticks is 4 seconds at 20 ticks per second; the false flags make the
					// effect non-ambient and hide its particles.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.RISING, 80, 0, false,
								false));
					// LivingIncomingDamageEvent is cancellable, so this prevents the damage.
					if (event instanceof ICancellableEvent _cancellable)
						_cancellable.setCanceled(true);
				}
			} else if (!(entity instanceof Player) && (entity.getPersistentData().getBoolean("resurrection")
					|| entity.getPersistentData().getBoolean("resurrectionwish"))) {
				// As with players, the wish is cleared only when it is the sole qualifier; the
				// resurrection flag is never cleared here, so it revives again on each lethal hit.
				if (!entity.getPersistentData().getBoolean("resurrection")
						&& entity.getPersistentData().getBoolean("resurrectionwish"))
					entity.getPersistentData().putBoolean("resurrectionwish", false);
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(1);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(
							new MobEffectInstance(ResonancesModMobEffects.RISING, 80, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 600, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 600, 1, false, false));
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			}
		}
	}
}
