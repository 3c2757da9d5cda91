/*
 * Runs a per-player tick procedure. While the player's smite effect is active, it counts the
 * effect's lifetime, advances eleven stored angles and draws up to ten orbs circling the player as
 * server-side particles. All state lives in the player's ResonancesModVariables.PLAYER_VARIABLES
 * attachment: SmiteInUse gates the work, SmiteOrbs sets how many orbs are placed and drawn, Radio
 * and RadioReducer set the circle size, and FuerzaDeBell picks the particle set. onPlayerTick
 * passes the player's level and position to execute, which updates the counters, computes orb
 * positions, emits particles and then stores the highest-numbered active orb's position in
 * OrbAttack_X/Y/Z.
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
public class SmiteSpinorbsEffectsProcedure {
	/**
	 * Uses the Post phase, so the position passed on is the one the player has after its own tick
	 * has run, and the orbs are centred on that point for this tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Reads the player's level and coordinates at call time. The level is handed on as a
		// LevelAccessor, and only a ServerLevel will receive particles further down.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event object. It forwards to the private overload with
	 * a null event, giving the same result as a tick-driven call for the same world, position and
	 * entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Does all the work in one pass: first the lifetime and angle counters, then orb positions,
	 * then particles, then the end-of-effect check and the attack point. Later steps read fields
	 * written by earlier ones in the same call, such as ParticleY and the angleorb values, so the
	 * order of these blocks matters.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any attachment lookup, so nothing changes.
		if (entity == null)
			return;
		double Evil_Z = 0;
		double Evil_X = 0;
		double X = 0;
		double Z = 0;
		// Orb coordinates start at 0 and are filled in only for orbs whose number is at most
		// SmiteOrbs. The drawing and attack-point steps use the same thresholds, so an unfilled 0
		// is never used as a position.
		double Orb1_Z = 0;
		double Orb1_X = 0;
		double Orb2_Z = 0;
		double Orb2_X = 0;
		double Orb3_Z = 0;
		double Orb3_X = 0;
		double Orb4_Z = 0;
		double Orb4_X = 0;
		double Orb5_X = 0;
		double Orb5_Z = 0;
		double Orb6_X = 0;
		double Orb6_Z = 0;
		double Orb7_Z = 0;
		double Orb8_X = 0;
		double Orb8_Z = 0;
		double Orb9_X = 0;
		double Orb9_Z = 0;
		double Orb7_X = 0;
		double Orb10_X = 0;
		double Orb10_Z = 0;
		// Everything below runs only while SmiteInUse is true. When it is false the call changes
		// nothing, so angles and lifetime stay frozen until the flag is set again.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteInUse == true) {
			// Counts the effect's lifetime up by one per call until it reaches SmiteLifeTimeCap.
			// With a cap of 100 and a start of 0, calls 1 to 100 raise it to 100; call 101 finds
			// 100 < 100 false and clears SmiteInUse. This method never lowers SmiteLifeTime.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteLifeTime < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteLifeTimeCap) {
				{
					// The new value is read through a fresh getData call and written onto _vars;
					// both come from the same player attachment.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteLifeTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteLifeTime + 1;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Clearing the flag does not stop the current call. The outer check has
					// already passed, so angles, particles and the attack point are still updated
					// once more on this tick.
					_vars.SmiteInUse = false;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Angle advances by 0.12 - 0.01 * SmiteOrbs per call, so more orbs turn more slowly: 1
			// orb gives 0.11, 3 orbs give 0.09 and 10 orbs give 0.02. The test runs before the
			// addition, so the value can pass 360 by up to one step (for example 359.95 + 0.09 =
			// 360.04) and is then set to 0 on the next call.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Angle = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// The reset drops the value to exactly 0 rather than subtracting 360, so
					// whatever lay past 360 is lost on the wrapping call.
					_vars.Angle = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Each of the ten per-orb angles uses the same step and the same wrap rule as Angle.
			// All ten advance on every call whatever SmiteOrbs is, so an orb that is not drawn
			// keeps turning and appears at its current angle once the count rises.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_1 < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Because every angle gets the same step, the gaps between orbs stay the same
					// from call to call, changing only on a call where one of them wraps to 0.
					_vars.angleorb_1 = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_1 + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_1 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			// angleorb_2 through angleorb_10 repeat the block above field for field. A change to
			// the step or the wrap limit has to be made in all eleven angle blocks to keep the
			// orbs moving together.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_2 < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_2 = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_2 + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_2 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_3 < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_3 = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_3 + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_3 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_4 < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_4 = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_4 + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_4 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_5 < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_5 = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_5 + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_5 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_6 < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_6 = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_6 + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_6 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_7 < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_7 = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_7 + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_7 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_8 < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_8 = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_8 + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_8 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_9 < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_9 = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_9 + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_9 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			// angleorb_10 is the last angle. Orb 10 is also the orb whose position is stored for
			// any SmiteOrbs of 10 or more further down.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_10 < 360) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_10 = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_10 + 0.12 - 0.01 * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.angleorb_10 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// ParticleY is set to 3 on every call before it is read, so the orbs sit at y + 3
				// or y + 3.5 whatever the field held before.
				_vars.ParticleY = 3;
				_vars.syncPlayerVariables(entity);
			}
			// each active orb circles the player at a radius of Radio / RadioReducer
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 1) {
				// Math.cos and Math.sin take their argument in radians. With Radio 6, RadioReducer
				// 2 and angleorb_1 at 0, cos gives 1 and sin gives 0, so orb 1 sits at (x, z + 3);
				// at an angle of about 1.5708 it moves to (x + 3, z).
				Orb1_Z = z + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_1) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				// Sine feeds X and cosine feeds Z, so a rising angle carries the orb from the +Z
				// side of the player toward the +X side.
				Orb1_X = x + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_1) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			}
			// Each further threshold adds one more orb. SmiteOrbs = 4 fills orbs 1 to 4 and leaves
			// orbs 5 to 10 at 0.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 2) {
				Orb2_Z = z + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_2) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Orb2_X = x + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_2) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 3) {
				Orb3_Z = z + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_3) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Orb3_X = x + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_3) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 4) {
				Orb4_Z = z + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_4) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Orb4_X = x + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_4) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			}
			// From orb 5 on, X is computed before Z. The two values are independent, so the order
			// does not change the result.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 5) {
				Orb5_X = x + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_5) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Orb5_Z = z + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_5) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 6) {
				Orb6_X = x + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_6) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Orb6_Z = z + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_6) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 7) {
				Orb7_X = x + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_7) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Orb7_Z = z + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_7) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 8) {
				Orb8_X = x + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_8) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Orb8_Z = z + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_8) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			}
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 9) {
				Orb9_X = x + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_9) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Orb9_Z = z + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_9) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			}
			// Counts above 10 pass every threshold, but there is no eleventh orb, so at most ten
			// orbs are placed.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 10) {
				Orb10_X = x + Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_10) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
				Orb10_Z = z + Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_10) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			}
			// FuerzaDeBell equal to 4 selects the corrupt particle pair; any other value,
			// including values above 4, uses the plain pair in the else branch. Positions and
			// heights are the same in both branches.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 1) {
					// Particles are sent only when the world is a ServerLevel; on any other
					// LevelAccessor the counters still change but nothing is drawn. Each
					// sendParticles call asks for one particle at the orb position, with a spread
					// of 0.01 on each axis and speed 0.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_CORRUPT.get(), Orb1_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb1_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL_CORRUPT.get(), Orb1_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb1_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 2) {
					// Even-numbered orbs are drawn without the 0.5 lift that odd-numbered ones
					// get. With ParticleY at 3, orb 1 is at y + 3.5 and orb 2 at y + 3, which
					// staggers neighbouring orbs in height.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_CORRUPT.get(), Orb2_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb2_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL_CORRUPT.get(), Orb2_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb2_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 3) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_CORRUPT.get(), Orb3_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb3_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL_CORRUPT.get(), Orb3_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb3_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 4) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_CORRUPT.get(), Orb4_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb4_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL_CORRUPT.get(), Orb4_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb4_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				// Orbs 5, 7 and 9 take the 0.5 lift like orbs 1 and 3, so the odd/even height
				// pattern holds across all ten drawn orbs.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 5) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_CORRUPT.get(), Orb5_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb5_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL_CORRUPT.get(), Orb5_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb5_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 6) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_CORRUPT.get(), Orb6_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb6_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL_CORRUPT.get(), Orb6_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb6_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 7) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_CORRUPT.get(), Orb7_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb7_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL_CORRUPT.get(), Orb7_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb7_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 8) {
					// For orb 8 the trail is sent before the orb particle. Both calls share the
					// same position and settings, so the order does not change where they appear.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL_CORRUPT.get(), Orb8_X,
								(y + 0 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb8_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_CORRUPT.get(), Orb8_X,
								(y + 0 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb8_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 9) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_CORRUPT.get(), Orb9_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb9_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL_CORRUPT.get(), Orb9_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb9_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 10) {
					// Orb 10, like orb 8, adds 0 to the height, which gives the same y + ParticleY
					// as the other even orbs.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_CORRUPT.get(), Orb10_X,
								(y + 0 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb10_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL_CORRUPT.get(), Orb10_X,
								(y + 0 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb10_Z, 1, 0.01, 0.01, 0.01, 0);
				}
			} else {
				// Plain branch, with the same orb thresholds, positions and odd/even heights as
				// the corrupt branch, but using SMITE_ORB and SMITE_ORB_TRAIL as the two particle
				// types.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 1) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB.get(), Orb1_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb1_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL.get(), Orb1_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb1_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 2) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB.get(), Orb2_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb2_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL.get(), Orb2_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb2_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 3) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB.get(), Orb3_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb3_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL.get(), Orb3_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb3_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 4) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB.get(), Orb4_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb4_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL.get(), Orb4_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb4_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 5) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB.get(), Orb5_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb5_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL.get(), Orb5_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb5_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 6) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB.get(), Orb6_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb6_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL.get(), Orb6_X,
								(y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb6_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 7) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB.get(), Orb7_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb7_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL.get(), Orb7_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb7_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 8) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB.get(), Orb8_X,
								(y + 0 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb8_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL.get(), Orb8_X,
								(y + 0 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb8_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 9) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB.get(), Orb9_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb9_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL.get(), Orb9_X,
								(y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb9_Z, 1, 0.01, 0.01, 0.01, 0);
				}
				// Plain orb 10 mirrors the corrupt branch: it is drawn at y + ParticleY and only
				// when SmiteOrbs is 10 or more.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 10) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB.get(), Orb10_X,
								(y + 0 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb10_Z, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.SMITE_ORB_TRAIL.get(), Orb10_X,
								(y + 0 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY), Orb10_Z, 1, 0.01, 0.01, 0.01, 0);
				}
			}
			// With no orbs left, the effect is switched off. This runs after drawing, which drew
			// nothing in that case because every threshold starts at 1; from the next call on, the
			// SmiteInUse check stops all updates.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs <= 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteInUse = false;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Stores the position of the orb whose number equals SmiteOrbs, the highest-numbered
			// one drawn, as OrbAttack_X/Y/Z. X and Z come straight from that orb's computed
			// position. If SmiteOrbs is 0 or less, no branch matches and the stored point keeps
			// its previous value.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_X = Orb1_X;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// For counts 1, 3 and 5 the stored height includes the 0.5 lift, matching
					// where those orbs are drawn; with ParticleY at 3 that is y + 3.5.
					_vars.OrbAttack_Y = (y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Z = Orb1_Z;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_X = Orb2_X;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// For every count of 2 or more other than 3 and 5, the stored height is y +
					// ParticleY with no lift, which is y + 3 with ParticleY at 3.
					_vars.OrbAttack_Y = (y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Z = Orb2_Z;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_X = Orb3_X;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Y = (y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Z = Orb3_Z;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_X = Orb4_X;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Y = (y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Z = Orb4_Z;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 5) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_X = Orb5_X;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Y = (y + 0.5 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Z = Orb5_Z;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 6) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_X = Orb6_X;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Y = (y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Z = Orb6_Z;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 7) {
				{
					// Count 7 stores orb 7's X and Z; the height written just after uses y +
					// ParticleY with no 0.5 lift.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_X = Orb7_X;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Y = (y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Z = Orb7_Z;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 8) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_X = Orb8_X;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Y = (y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Z = Orb8_Z;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 9) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_X = Orb9_X;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Y = (y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Z = Orb9_Z;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs >= 10) {
				{
					// The last branch uses >= rather than ==, so any count of 10 or more stores
					// orb 10's position, in line with orb 10 being the highest orb placed.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_X = Orb10_X;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Y = (y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.OrbAttack_Z = Orb10_Z;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
