/*
 * Builds up a per-entity charge kept in the synced PLAYER_VARIABLES and draws a spiralling
 * particle effect around x, y, z each time it is called. Below 13 the charge grows by 0.125 per
 * call. When it passes 12, or when the stop effect is present, the charge is released: it is
 * copied into a static field, BloodlessJewerlyPlayerFinishesUsingItemProcedure runs, the charge is
 * reset to 2 one step later and the spiral state is restored. Separately, the spiral's angle,
 * height and radius divisor advance every call until the angle reaches 360, when it wraps to 0.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class ReaperChargeProcedure {
	/**
	 * A null entity makes the call a no-op. The charge and spiral state persist in the entity's
	 * PLAYER_VARIABLES, so each call continues where the previous one stopped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Radio = 0;
		double Sin = 0;
		double Con = 0;
		double Angle = 0;
		double X = 0;
		double Z = 0;
		double Evil_X = 0;
		double Evil_Z = 0;
		// Charging only happens below 13. At 13 or more this whole block is skipped and only the
		// spiral animation below runs.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BloodScourgeDamage < 13) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// From the reset value 2, it takes 81 calls of +0.125 to reach 12.125, the first
				// value above 12.
				_vars.BloodScourgeDamage = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BloodScourgeDamage + 0.125;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = 0;
				_vars.syncPlayerVariables(entity);
			}
			// The test reads the value just incremented, so the release fires on the call that
			// crosses 12.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BloodScourgeDamage > 12) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Passing a null player to playSound sends the sound to everyone nearby,
						// including the user. On the client it is only played locally.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscourge.corrupted_use")), SoundSource.PLAYERS, 1.25f, 0.74f);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscourge.corrupted_use")), SoundSource.PLAYERS, 1.25f, 0.74f, false);
					}
				}
				// BloodScourgeDamageData is a single static value, not a per-player one, and it is
				// written before the finish procedure is called.
				ResonancesModVariables.BloodScourgeDamageData = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BloodScourgeDamage;
				BloodlessJewerlyPlayerFinishesUsingItemProcedure.execute(world, x, y, z, entity);
				// The reset to 2 is queued rather than done now, so the rest of this call,
				// including the stop-effect check below, still reads the full charge.
				ResonancesMod.queueServerWork(1, () -> {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.BloodScourgeDamage = 2;
						_vars.syncPlayerVariables(entity);
					}
				});
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(ResonancesModMobEffects.CHARGING_BLOOD_SCOUGE);
				{
					// Restores the spiral's start state. The spiral code below first adds 0.05 to
					// RadioReducer, so the first ring drawn in this same call has radius 2 / 0.15
					// ≈ 13.3 blocks.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Angle = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ParticleY = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.anglespeed = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Radio = 2;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RadioReducer = 0.1;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Early release while the stop effect is active, possibly with only a partial charge.
			// The same hand-off and reset as the full release follow the choice of sound.
			if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(ResonancesModMobEffects.STOP_BLOOD_SCOURGE_CHARGE)) {
				// A charge of 11 or more plays the sound at pitch 0.74 and volume 1.25. A charge
				// above 2.5 but below 11 plays it at pitch 1, and 2.5 or less plays no sound.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BloodScourgeDamage >= 11) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscourge.corrupted_use")), SoundSource.PLAYERS, 1.25f, 0.74f);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscourge.corrupted_use")), SoundSource.PLAYERS, 1.25f, 0.74f, false);
						}
					}
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BloodScourgeDamage < 12 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BloodScourgeDamage > 2.5) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscourge.corrupted_use")), SoundSource.PLAYERS, 1f, 1f);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscourge.corrupted_use")), SoundSource.PLAYERS, 1f, 1f, false);
						}
					}
				}
				// As in the full release, the static copy is written first, then the finish
				// procedure runs, then the deferred reset to 2 is queued.
				ResonancesModVariables.BloodScourgeDamageData = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BloodScourgeDamage;
				BloodlessJewerlyPlayerFinishesUsingItemProcedure.execute(world, x, y, z, entity);
				ResonancesMod.queueServerWork(1, () -> {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.BloodScourgeDamage = 2;
						_vars.syncPlayerVariables(entity);
					}
				});
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(ResonancesModMobEffects.CHARGING_BLOOD_SCOUGE);
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Angle = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ParticleY = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.anglespeed = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Radio = 2;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RadioReducer = 0.1;
					_vars.syncPlayerVariables(entity);
				}
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// This is set on every call that passed the < 13 gate, including one that just
				// released.
				_vars.ChargingReaper = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// The animation runs on every call whatever the charge, until Angle reaches 360.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle < 360) {
			// ParticleLockY picks the vertical direction. Height rises 0.025 per call until it is
			// above 2.5 (about 101 calls from 0), then falls until it is below 0.1, so the
			// particles bob between those bounds.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleLockY) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ParticleY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY - 0.025;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY < 0.1) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.ParticleLockY = false;
						_vars.syncPlayerVariables(entity);
					}
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ParticleY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY + 0.025;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY > 2.5) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.ParticleLockY = true;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// A growing divisor shrinks the radius Radio / RadioReducer. Ten calls take it
				// from 0.15 to 0.65, so the radius drops from about 13.3 to about 3.1.
				_vars.RadioReducer = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer + 0.05;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The step is 0.2 plus anglespeed, and anglespeed grows by 0.0025 only after this
				// step, so the spin accelerates. After a reset to 0, Angle first passes 360 on the
				// 464th call.
				_vars.Angle = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle + 0.2 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).anglespeed;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.anglespeed = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).anglespeed + 0.0025;
				_vars.syncPlayerVariables(entity);
			}
			// Two points on opposite sides of a shrinking spiral around the position
			X = x + (Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			Z = z + (Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			Evil_X = x - (Math.cos((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			Evil_Z = z - (Math.sin((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Angle)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
			// Each point gets one charge particle and one aura particle, with 0.01 spread and zero
			// speed. These calls only run on a ServerLevel, so a client-side call draws nothing.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.BLOODAURA_CHARGE.get(), X, y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY, Z, 1, 0.01, 0.01, 0.01, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.BLOODAURA_CHARGE.get(), Evil_X, y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY, Evil_Z, 1, 0.01, 0.01, 0.01, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.BLOOD_AURA.get(), X, y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY, Z, 1, 0.01, 0.01, 0.01, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.BLOOD_AURA.get(), Evil_X, y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleY, Evil_Z, 1, 0.01, 0.01, 0.01, 0);
		} else {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Only Angle wraps to 0. anglespeed, RadioReducer and ParticleY keep their values,
				// so the next cycle continues at the speed and radius already reached.
				_vars.Angle = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
