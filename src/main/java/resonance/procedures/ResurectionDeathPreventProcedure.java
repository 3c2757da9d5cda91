/*
 * Intercepts incoming damage and, when the hit would be lethal after armor, saves the entity at 1
 * health instead. Players are saved by a consumed ResurectionPin or a resurrectionwish flag, which
 * also triggers sound and particles. Other entities are saved by the persistent resurrection or
 * resurrectionwish flags and also gain regeneration and absorption. Only the event path can cancel
 * the damage itself.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

@EventBusSubscriber
public class ResurectionDeathPreventProcedure {
	/**
	 * Runs for every living entity that takes incoming damage, passing the event through so a save
	 * can cancel it.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * This overload passes no event, so a save still sets health and effects but cannot cancel the
	 * damage.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		if (entity == null)
			return;
		// lethal hit check: incoming damage reduced by armor and armor toughness
		if ((entity instanceof LivingEntity _livEnt ? (float) _livEnt.getHealth() : -1) <= amount
				* (1 - Math.min(20, Math.max((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ARMOR) ? _livEnt.getAttribute(Attributes.ARMOR).getValue() : 0) / 5,
						(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ARMOR) ? _livEnt.getAttribute(Attributes.ARMOR).getValue() : 0) - 4 * amount / ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
								? _livEnt.getAttribute(Attributes.ARMOR_TOUGHNESS).getValue()
								: 0) + 8)))
						/ 25)
				&& !entity.getPersistentData().getBoolean("PreservationProtection")) {
			// Reached only when the hit is lethal and PreservationProtection is unset. For
			// example, health 10, amount 20, armor 10, toughness 0: max(10/5, 10 - 80/8) = 2, then
			// 20 × (1 - 2/25) = 18.4 ≥ 10, so the save applies. A non-living entity's health reads
			// as -1, so the lethal test passes for any non-negative damage.
			if (entity instanceof Player) {
				// The three disjuncts cover every combination except a worthy player with
				// Habilidad 0, who is never saved here.
				if ((((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).esworthy) && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad != 0)
						|| ((!entity.getData(ResonancesModVariables.PLAYER_VARIABLES).esworthy) && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad != 0)
						|| ((!entity.getData(ResonancesModVariables.PLAYER_VARIABLES).esworthy) && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 0))
						&& ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ResurectionPin) || entity.getPersistentData().getBoolean("resurrectionwish"))) {
					// The pin is used before the wish, so a player holding both loses only the pin
					// on this save.
					if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ResurectionPin)) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.ResurectionPin = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getPersistentData().getBoolean("resurrectionwish")) {
						{
							entity.getPersistentData().putBoolean("resurrectionwish", false);
						}
						{
							entity.getPersistentData().putBoolean("particlerecived", true);
						}
						{
							// The key partiresurecthealingclerecived is written as it stands, with
							// the value 14.
							entity.getPersistentData().putDouble("partiresurecthealingclerecived", 14);
						}
						// The server broadcasts the sound to nearby players, while a client-side
						// level plays it locally at volume 2.5 and pitch 0.6.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:song_fragmentation")), SoundSource.PLAYERS, 2.5F, 0.6F);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:song_fragmentation")), SoundSource.PLAYERS, 2.5F, 0.6F, false);
							}
						}
						// Particles are sent only from a server level: 10 of each kind, spread
						// along the look vector at speed 1.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ResonancesModParticleTypes.COOL_PARTICLE.get(), x, y, z, 10, (entity.getLookAngle().x), (entity.getLookAngle().y), (entity.getLookAngle().z), 1);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ResonancesModParticleTypes.GOLDEN_PARTICLE.get(), x, y, z, 10, (entity.getLookAngle().x), (entity.getLookAngle().y), (entity.getLookAngle().z), 1);
					}
					// Both the pin and the wish paths clear the resurrection mark and reset its
					// timer, and the timer change is synced to the client.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(ResonancesModMobEffects.RESURECTION_MARK);
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.ResurectionTimer = 0;
						_vars.syncPlayerVariables(entity);
					}
					// Health is set to 1 before cancelling, so the entity survives with 1 health
					// rather than keeping its pre-hit health.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(1);
					// RISING lasts 80 ticks, which is 4 seconds at the standard 20 ticks per
					// second.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.RISING, (int) 80, 0, false, false));
					if (event instanceof ICancellableEvent _cancellable)
						_cancellable.setCanceled(true);
				}
			} else if (!(entity instanceof Player)) {
				// Non-players need no pin; either persistent flag is enough.
				if (((entity.getPersistentData().getBoolean("resurrection")) || entity.getPersistentData().getBoolean("resurrectionwish"))) {
					// The wish is consumed only when the resurrection flag is absent. This method
					// never clears the resurrection flag itself.
					if (!(entity.getPersistentData().getBoolean("resurrection")) && entity.getPersistentData().getBoolean("resurrectionwish")) {
						{
							entity.getPersistentData().putBoolean("resurrectionwish", false);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(1);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.RISING, (int) 80, 0, false, false));
					// Regeneration lasts 600 ticks (30 seconds) at amplifier 0, and absorption
					// lasts 600 ticks at amplifier 1.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 600, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 600, 1, false, false));
					if (event instanceof ICancellableEvent _cancellable)
						_cancellable.setCanceled(true);
				}
			}
		}
	}
}
