/*
 * Runs a per-tick timer for each player's berserk state, kept in the player's attached variables.
 * The buff phase drains its life counter and spins two flame particles around the player. When
 * that counter runs out, the nerf phase starts and drains its own counter, and at its end every
 * berserk flag is cleared. A separate counter, advanced while berserk is on, raises the multiplier
 * that sets both the drain rate and the spin speed.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class BeserkLifeTimeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Post fires once per tick, after the player's tick, so the update does not run twice.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Reads and writes the player's variables many times per tick; each write syncs to the
	 * client, so the order of the writes is the order the client sees them.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Particle positions for this tick; they only get values when the spin branch runs.
		double Evil_Z = 0;
		double Evil_X = 0;
		double X = 0;
		double Z = 0;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkBuff == true) {
			// Each tick takes BeserkLifeMultiplier off the counter, so with multiplier 3 a counter
			// of 1200 reaches 0 after 400 ticks.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff > 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeBuff = ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff
							- (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeMultiplier * 1);
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkBuff = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkNerf = true;
					_vars.syncPlayerVariables(entity);
				}
				BeserkValueWeakerProcedure.execute(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Spin speed follows the multiplier: 0.1 per step, so multiplier 2 gives an extra
				// 0.2 per tick.
				_vars.anglespeed = 0.1 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeMultiplier;
				_vars.syncPlayerVariables(entity);
			}
			// Angle goes to Math.cos and Math.sin as radians. With multiplier 1 it grows 0.3 per
			// tick and reaches 360 after 1200 ticks, where the else branch resets it and no
			// particles are sent that tick.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle < 360) {
				// The particle height climbs 0.025 per tick while the buff counter is above 1000
				// and the height is under ParticleY_Cap. It sinks while the counter is below 1000.
				// At exactly 1000 it stays put.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY_Cap
						&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff > 1000) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.ParticleY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY + 0.025;
						_vars.syncPlayerVariables(entity);
					}
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY > 0
						&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff < 1000) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.ParticleY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY - 0.025;
						_vars.syncPlayerVariables(entity);
					}
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Angle = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle + 0.2
							+ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).anglespeed;
					_vars.syncPlayerVariables(entity);
				}
				// X and Z lie on a circle of radius Radio / RadioReducer around the player. For
				// example, Radio 2, RadioReducer 1 and Angle 0 give X = x + 2 and Z = z.
				X = x + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle)
						* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Z = z + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle)
						* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				// The second flame sits at the point opposite the first across the player, so in
				// the example above Evil_X = x - 2.
				Evil_X = x - Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle)
						* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Evil_Z = z - Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle)
						* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;

				// Particles are only sent when the level is a ServerLevel. Each call sends 2
				// particles with 0.01 spread and speed 0.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.BESERK_FLAME.get(), X,
							y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY, Z, 2, 0.01, 0.01, 0.01, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.BESERK_FLAME.get(), Evil_X,
							y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY, Evil_Z, 2, 0.01, 0.01, 0.01, 0);
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Angle = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkNerf == true) {
			// The nerf counter falls by a fixed 2 per tick, no matter the multiplier.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeNerf > 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeNerf = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeNerf - 2;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					// Clearing Beserk here also stops the lifetime counter below from advancing,
					// starting this same tick.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Beserk = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkBuff = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkNerf = false;
					_vars.syncPlayerVariables(entity);
				}
				BerserkRevertProcedure.execute(entity);
			}
		}
		// Every 801 ticks of berserk the multiplier grows by one. The counter goes 1 to 801,
		// passes 800, then resets to 0. That speeds up both the buff drain and the spin.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Beserk == true) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BeserkGeneralLifeTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkGeneralLifeTime + 1;
				_vars.syncPlayerVariables(entity);
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkGeneralLifeTime > 800) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkGeneralLifeTime = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeMultiplier = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeMultiplier + 1;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
