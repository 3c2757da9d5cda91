/*
 * Toggles a bell-powered flight ability for an entity, but only once its cooldown bellcd is 0. It
 * takes one of two paths, depending on whether the entity is gliding with fall flying. Both paths
 * first pick flight parameters from the strength FuerzaDeBell (1 to 4) and the type TipoDeBell.
 * FlightDuration and FlightScaling go into the entity's persistent tag, and FlitgthScaling goes
 * into the synced player variables. Both paths then toggle the TELEPORTING effect, removing it if
 * present or otherwise applying a wind-up or TELEPORTING effect and usually raising bellcd. The
 * non-gliding path also rolls a fresh world-wide Auraowner and may copy it into flighthitboxcode;
 * each change to player or map variables is followed by its sync call.
 */
package resonance.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class FlightuseProcedure {
	@SuppressWarnings("null")
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens while bellcd is non-zero, and exactly 0 is required, so a leftover such
		// as 0.5 also blocks the call.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd == 0) {
			// Gliding branch, taken only for a living entity that is fall flying; any other
			// entity, including a non-living one, goes to the else branch below.
			if (entity instanceof LivingEntity livingentity && livingentity.isFallFlying()) {
				// For types other than 1, each strength from 1 to 4 fixes a finite FlightDuration
				// and two scaling values; any other strength writes nothing, so the keys keep
				// whatever they held before.
				if (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell == 1)) {
					if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
						// The persistent FlightScaling and the synced FlitgthScaling differ at
						// strengths 1 and 2 (2 vs 1.75, 1.55 vs 1.45) and match at strengths 3 and
						// 4.
						entity.getPersistentData().putDouble("FlightDuration", 300);
						entity.getPersistentData().putDouble("FlightScaling", 2);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.75;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
						entity.getPersistentData().putDouble("FlightDuration", 400);
						entity.getPersistentData().putDouble("FlightScaling", 1.55);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.45;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
						entity.getPersistentData().putDouble("FlightDuration", 600);
						entity.getPersistentData().putDouble("FlightScaling", 1.25);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.25;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
						entity.getPersistentData().putDouble("FlightDuration", 800);
						entity.getPersistentData().putDouble("FlightScaling", 0.5);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 0.5;
							_vars.syncPlayerVariables(entity);
						}
					}
				} else {
					// Type 1 sets only the synced scaling for each strength, leaves the persistent
					// FlightScaling untouched and gets an effectively unbounded FlightDuration.
					if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.75;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.45;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.25;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 0.5;
							_vars.syncPlayerVariables(entity);
						}
					}
					entity.getPersistentData().putDouble("FlightDuration", 99999999);
				}
				// Activating while TELEPORTING is active cancels it instead of starting a new
				// flight, and adds nothing to bellcd at this step.
				if ((entity instanceof LivingEntity _livEnt33 && _livEnt33.hasEffect(ResonancesModMobEffects.TELEPORTING))) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(ResonancesModMobEffects.TELEPORTING);
				} else {
					// Effects are added only on the server (400 ticks, amplifier 0, no particles),
					// while removal above runs on both sides; bellcd goes from 0 to 20, which
					// makes the guard reject further calls while it stays non-zero.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.FLIGHT_WIND_UP_ELYTRA, 400, 0, false, false));
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = (double) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd + 20);
						_vars.syncPlayerVariables(entity);
					}
				}
				// For type 1 the cooldown is replaced, not added to, whichever toggle ran; for
				// example, FligthTime 200 at strength 2 gives 200 * 1.45 = 290.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell == 1) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = (double) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FligthTime * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FlitgthScaling);
						_vars.syncPlayerVariables(entity);
					}
				}
			} else {
				// Non-gliding branch: a new id from 1 to 100000 inclusive is drawn from a newly
				// created RandomSource on each call and stored in the world-wide map variables.
				ResonancesModVariables.MapVariables.get(world).Auraowner = (int) Mth.nextInt(RandomSource.create(), 1, 100000);
				ResonancesModVariables.MapVariables.get(world).syncData(world);
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// The cooldown is set outright to 10 rather than added to; by the guard above
					// it was 0 before this line.
					_vars.bellcd = 10;
					_vars.syncPlayerVariables(entity);
				}
				// flighthitboxcode takes the new id only when no TELEPORTING effect is active,
				// that is, when this call is about to start a flight; a non-living entity also
				// passes this test.
				if (!(entity instanceof LivingEntity _livEnt54 && _livEnt54.hasEffect(ResonancesModMobEffects.TELEPORTING))) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.flighthitboxcode = (double) ResonancesModVariables.MapVariables.get(world).Auraowner;
						_vars.syncPlayerVariables(entity);
					}
				}
				// Same strength table as the gliding branch; it must run before the toggle below,
				// which reads FlightDuration back as the TELEPORTING duration.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell != 1) {
					if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
						entity.getPersistentData().putDouble("FlightDuration", 300);
						entity.getPersistentData().putDouble("FlightScaling", 2);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.75;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
						entity.getPersistentData().putDouble("FlightDuration", 400);
						entity.getPersistentData().putDouble("FlightScaling", 1.55);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.45;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
						entity.getPersistentData().putDouble("FlightDuration", 600);
						entity.getPersistentData().putDouble("FlightScaling", 1.25);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.25;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
						entity.getPersistentData().putDouble("FlightDuration", 800);
						entity.getPersistentData().putDouble("FlightScaling", 0.5);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 0.5;
							_vars.syncPlayerVariables(entity);
						}
					}
				} else {
					if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.75;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.45;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 1.25;
							_vars.syncPlayerVariables(entity);
						}
					} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.FlitgthScaling = 0.5;
							_vars.syncPlayerVariables(entity);
						}
					}
					entity.getPersistentData().putDouble("FlightDuration", 99999999);
				}
				if (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell == 1)) {
					if ((entity instanceof LivingEntity _livEnt85 && _livEnt85.hasEffect(ResonancesModMobEffects.TELEPORTING))) {
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(ResonancesModMobEffects.TELEPORTING);
					} else {
						// TELEPORTING lasts FlightDuration ticks, cast to int, for example 600 at
						// strength 3; if no value was ever stored, the missing key reads as 0.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.TELEPORTING, (int) entity.getPersistentData().getDouble("FlightDuration"), 0, false, false));
					}
				} else {
					// Type 1 here applies FLIGTH_WINDUP for 300 ticks instead of TELEPORTING,
					// leaving bellcd at 10 + 20 = 30 until the assignment below overwrites it.
					if ((entity instanceof LivingEntity _livEnt89 && _livEnt89.hasEffect(ResonancesModMobEffects.TELEPORTING))) {
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(ResonancesModMobEffects.TELEPORTING);
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.FLIGTH_WINDUP, 300, 0, false, false));
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bellcd = (double) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd + 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// As in the gliding branch, the cooldown ends as FligthTime * FlitgthScaling;
					// for example, 100 * 0.5 = 50 at strength 4, whichever toggle ran.
					if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell == 1) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bellcd = (double) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FligthTime * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FlitgthScaling);
							_vars.syncPlayerVariables(entity);
						}
					}
				}
			}
		}
	}
}
