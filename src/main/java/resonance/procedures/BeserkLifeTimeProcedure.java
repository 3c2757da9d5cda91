package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

@Mod.EventBusSubscriber
public class BeserkLifeTimeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase, so the update happens once per tick and not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry point for callers that have no event; it runs the same per-tick update as the
	 * player tick handler.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Reads and writes the player's capability many times per tick; each write syncs to the
	 * client, so the order of the writes is the order the client sees them.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Evil_Z = 0;
		double Evil_X = 0;
		double X = 0;
		double Z = 0;
		// When the capability is missing, orElse hands back a fresh PlayerVariables, so reads give
		// its defaults while the ifPresent writes do nothing.
		if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ResonancesModVariables.PlayerVariables())).BeserkBuff == true) {
			if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeBuff > 0) {
				{
					// Each tick the buff drains by BeserkLifeMultiplier, so a higher multiplier
					// shortens it; with a multiplier of 2 and 1000 left, the buff reaches zero
					// after 500 ticks.
					double _setval = ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeBuff
							- (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeMultiplier * 1);
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).BeserkLifeBuff = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// When the buff runs out, BeserkBuff is cleared and BeserkNerf is set in the
					// same tick, so the nerf countdown below starts right away.
					boolean _setval = false;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).BeserkBuff = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).BeserkNerf = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				BeserkValueWeakerProcedure.execute(entity);
			}
			{
				// The orbit speed is tied to the multiplier; a multiplier of 3 gives an anglespeed
				// of 0.3, so each tick Angle grows by 0.5.
				double _setval = 0.1 * (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeMultiplier;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((ResonancesModVariables.PlayerVariables) capability).anglespeed = _setval;
					((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// Angle is fed to cos and sin as radians, yet it resets only after it reaches 360, so
			// the flames go round many times before the reset.
			if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ResonancesModVariables.PlayerVariables())).Angle < 360) {
				// The flames rise 0.025 per tick while more than 1000 buff remains and ParticleY
				// is below its cap, and they sink once the buff drops under 1000. At exactly 1000
				// they stay still.
				if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).ParticleY < (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).ParticleY_Cap
						&& (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeBuff > 1000) {
					{
						double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).ParticleY + 0.025;
						entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((ResonancesModVariables.PlayerVariables) capability).ParticleY = _setval;
							((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).ParticleY > 0
						&& (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeBuff < 1000) {
					{
						double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).ParticleY - 0.025;
						entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((ResonancesModVariables.PlayerVariables) capability).ParticleY = _setval;
							((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ResonancesModVariables.PlayerVariables())).Angle + 0.2
							+ (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).anglespeed;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).Angle = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// The two flames sit at opposite points of the same circle, with a radius of Radio
				// divided by RadioReducer. A RadioReducer of zero gives an infinite or NaN
				// coordinate.
				X = x + Math.cos((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).Angle)
						* (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).Radio
						/ (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).RadioReducer;
				Z = z + Math.sin((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).Angle)
						* (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).Radio
						/ (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).RadioReducer;
				Evil_X = x - Math.cos((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).Angle)
						* (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).Radio
						/ (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).RadioReducer;
				Evil_Z = z - Math.sin((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).Angle)
						* (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).Radio
						/ (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).RadioReducer;

				// Particles are only sent from a server level; on a client level nothing is
				// spawned.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (ResonancesModParticleTypes.BESERK_FLAME.get()), X,
							y + (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).ParticleY, Z, 2, 0.01, 0.01, 0.01, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (ResonancesModParticleTypes.BESERK_FLAME.get()), Evil_X,
							y + (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).ParticleY, Evil_Z, 2, 0.01, 0.01, 0.01, 0);
			} else {
				{
					// Once Angle passes 360, this tick only resets it and spawns no particles.
					double _setval = 0;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).Angle = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
		if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ResonancesModVariables.PlayerVariables())).BeserkNerf == true) {
			if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeNerf > 0) {
				{
					// The nerf drains at a fixed 2 per tick no matter the multiplier; a
					// BeserkLifeNerf of 400 lasts 200 ticks.
					double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeNerf - 2;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).BeserkLifeNerf = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Ending the nerf clears all three flags together, so no stage stays active,
					// and then the values are reverted.
					boolean _setval = false;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).Beserk = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).BeserkBuff = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).BeserkNerf = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				BeserkValueRevertProcedure.execute(entity);
			}
		}
		if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ResonancesModVariables.PlayerVariables())).Beserk == true) {
			{
				// BeserkGeneralLifeTime keeps counting for as long as Beserk is true, whichever
				// stage is active.
				double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).BeserkGeneralLifeTime + 1;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((ResonancesModVariables.PlayerVariables) capability).BeserkGeneralLifeTime = _setval;
					((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// Every 801 ticks in Beserk the counter starts over and the multiplier goes up by one,
			// which speeds both the buff drain and the orbit.
			if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ResonancesModVariables.PlayerVariables())).BeserkGeneralLifeTime > 800) {
				{
					double _setval = 0;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).BeserkGeneralLifeTime = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeMultiplier + 1;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ResonancesModVariables.PlayerVariables) capability).BeserkLifeMultiplier = _setval;
						((ResonancesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
