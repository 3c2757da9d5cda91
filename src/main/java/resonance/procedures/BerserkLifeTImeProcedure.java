/*
 * Runs every player tick to drive a two-phase timed state kept in the player's attached variables.
 * The buff phase drains BeserkLifeBuff and draws two opposite flame particles orbiting the player.
 * The nerf phase then drains BeserkLifeNerf. When the buff counter runs out, the phase flips to
 * nerf and BerserkWeakProcedure is called; when the nerf counter runs out, all three flags are
 * cleared and BerserkRevertProcedure runs. While Beserk is set, a tick counter raises
 * BeserkLifeMultiplier at intervals, which speeds up both the drain and the orbit. Every field
 * write is followed by syncPlayerVariables.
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
public class BerserkLifeTImeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Passes the player's own level and current coordinates, so the particle ring is centred
		// on where the player stands this tick.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point without an event, for callers outside the tick subscription; it takes the same
	 * path as the tick handler.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Per-tick scratch coordinates for the two orbit points; they are recomputed before use
		// and never stored in the player variables.
		double Evil_Z = 0;
		double Evil_X = 0;
		double X = 0;
		double Z = 0;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkBuff) {
			// Drains by the multiplier each tick, e.g. a multiplier of 2 takes 1000 down to 0 in
			// 500 ticks; the test is against zero, so the last step may leave the value negative,
			// and the switch happens on the next tick.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff > 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeBuff = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff
							- (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeMultiplier;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					// Buff is over, so flip to the nerf phase. Because the nerf block below runs
					// later in this same call, the first nerf decrement also happens on this tick.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkBuff = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkNerf = true;
					_vars.syncPlayerVariables(entity);
				}
				BerserkWeakProcedure.execute(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Orbit speed scales with the multiplier, so later stages spin faster.
				_vars.anglespeed = 0.1 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeMultiplier;
				_vars.syncPlayerVariables(entity);
			}
			// Math.cos and Math.sin read Angle as radians, so 360 is many turns; with multiplier 1
			// each tick adds 0.3, reaching the reset after about 1200 ticks. The reset tick draws
			// no particles.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle < 360) {
				// Ring height rises 0.025 per tick up to ParticleY_Cap while more than 1000 buff
				// remains, and sinks back toward 0 once below 1000; at exactly 1000 it holds.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY_Cap
						&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff > 1000) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.ParticleY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY + 0.025;
						_vars.syncPlayerVariables(entity);
					}
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY > 0 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff < 1000) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.ParticleY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY - 0.025;
						_vars.syncPlayerVariables(entity);
					}
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Angle = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle + 0.2 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).anglespeed;
					_vars.syncPlayerVariables(entity);
				}
				// Both points lie on a circle of radius Radio / RadioReducer; the Evil point
				// subtracts the same offset, placing it diametrically opposite the first.
				X = x + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Z = z + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Evil_X = x - Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Evil_Z = z - Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				// Only a ServerLevel can broadcast particles, so on other level types the orbit
				// state still advances but nothing is drawn. Each call spawns 2 particles with a
				// tiny 0.01 spread.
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
		// Nerf phase drains by 2 plus the multiplier, so it runs out sooner than a buff of the
		// same size at the same multiplier.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkNerf) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeNerf > 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeNerf = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeNerf - (2 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeMultiplier);
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					// All three flags are cleared before the revert, so the lifetime block below
					// is skipped on this tick; the revert also zeroes BeserkGeneralLifeTime.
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
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Beserk) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BeserkGeneralLifeTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkGeneralLifeTime + 1;
				_vars.syncPlayerVariables(entity);
			}
			// The step interval depends on the phase: with the counter reset to 0 and raised by 1
			// per tick, the multiplier grows every 201 ticks in the buff phase and every 801 ticks
			// in the nerf phase.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkGeneralLifeTime > ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkNerf ? 800 : 200)) {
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
