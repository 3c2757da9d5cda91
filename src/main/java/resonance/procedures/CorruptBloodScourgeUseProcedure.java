/*
 * Summons a REPER for the user. It first runs the punish procedure and sets ReaperUser, then reads
 * FuerzaDeBell to set a cooldown and the throw's reach, and branches on TipoDeBell. Low types
 * summon at the user's position at once; higher types trace an aim point outward along the look
 * direction and summon where the trace ends or meets a solid block. Each summon path rolls a fresh
 * Auraowner number into the map variables and copies it into the user's Ownership value.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class CorruptBloodScourgeUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Aim_X = 0;
		double Aim_Y = 0;
		double Aim_Z = 0;
		double Radio = 0;
		double throwwindup = 0;
		double throwwinupfinish = 0;
		double RadioSpeed = 0;
		double particlespawn = 0;
		CorruptResonancePunishScriptProcedure.execute(world, entity);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ReaperUser = true;
			_vars.syncPlayerVariables(entity);
		}
		// FuerzaDeBell levels 1 to 4 set cooldown, wind-up and per-step reach as 600/100/0.105,
		// 500/75/0.115, 550/65/0.112 and 600/60/0.145. Any other level leaves bellcd unchanged and
		// both wind-up and reach step at 0, so the aimed branch never enters its loop and summons
		// nothing.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = 600;
				_vars.syncPlayerVariables(entity);
			}
			RadioSpeed = 0.105;
			throwwindup = 100;
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = 500;
				_vars.syncPlayerVariables(entity);
			}
			throwwindup = 75;
			RadioSpeed = 0.115;
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = 550;
				_vars.syncPlayerVariables(entity);
			}
			throwwindup = 65;
			RadioSpeed = 0.112;
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = 600;
				_vars.syncPlayerVariables(entity);
			}
			throwwindup = 60;
			RadioSpeed = 0.145;
		}
		// Types below 3 summon in place: the owner number in 1..100000 is stored before the REPER
		// spawns at x, y, z with its motion zeroed.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell < 3) {
			{
				ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextInt(RandomSource.create(), 1, 100000);
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			entity.getPersistentData().putDouble("Ownership", ResonancesModVariables.MapVariables.get(world).Auraowner);
			// REAPER_USER lasts 31 ticks at amplifier 0, with its ambient and visible flags both
			// false.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.REAPER_USER, 31, 0, false, false));
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ResonancesModEntities.REPER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// On the server the sound is broadcast with no excluded player; on a client it plays
			// only locally. The pitch is 1 here and 1.1 in the aimed branch.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell > 2) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")),
							SoundSource.NEUTRAL, 1, (float) 1.1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")), SoundSource.NEUTRAL, 1, (float) 1.1,
							false);
				}
			}
			// Advance the aim point along the look direction until the wind-up ends or a solid block is hit
			while (throwwinupfinish < throwwindup) {
				if (throwwinupfinish < throwwindup) {
					// Each step aims from the current Radio before growing it, starting one block
					// above y, and the counter rises by 0.5, giving 2 × wind-up steps. For level 1
					// that is 200 steps, with a last reach of 199 × 0.105 = 20.895 blocks.
					Aim_X = x + 0 + entity.getLookAngle().x * Radio;
					Aim_Y = y + 1 + entity.getLookAngle().y * Radio;
					Aim_Z = z + 0 + entity.getLookAngle().z * Radio;
					Radio = Radio + RadioSpeed;
					throwwinupfinish = throwwinupfinish + 0.5;
				}
				// The finish check runs before the block check, so the block at the last aim point
				// is never tested; the REPER spawns one block above that point.
				if (throwwinupfinish >= throwwindup) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ResonancesModEntities.REPER.get().spawn(_level, BlockPos.containing(Aim_X, Aim_Y + 1, Aim_Z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.REAPER_USER, 31, 0, false, false));
					{
						ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextInt(RandomSource.create(), 1, 100000);
						ResonancesModVariables.MapVariables.get(world).syncData(world);
					}
					entity.getPersistentData().putDouble("Ownership", ResonancesModVariables.MapVariables.get(world).Auraowner);
					break;
				}
				// On a solid block the aim is pulled back 3 along the look direction and the summon
				// is placed there, in front of the block.
				if (world.getBlockState(BlockPos.containing(Aim_X, Aim_Y, Aim_Z)).canOcclude()) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.REAPER_USER, 31, 0, false, false));
					{
						ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextInt(RandomSource.create(), 1, 100000);
						ResonancesModVariables.MapVariables.get(world).syncData(world);
					}
					entity.getPersistentData().putDouble("Ownership", ResonancesModVariables.MapVariables.get(world).Auraowner);
					// Radio has already grown one step past the hit point, so the net pullback is
					// 3 minus RadioSpeed; at level 1 the summon lands 2.895 blocks back along the
					// look.
					Radio = Radio - 3;
					Aim_X = x + 0 + entity.getLookAngle().x * Radio;
					Aim_Y = y + 1 + entity.getLookAngle().y * Radio;
					Aim_Z = z + 0 + entity.getLookAngle().z * Radio;
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ResonancesModEntities.REPER.get().spawn(_level, BlockPos.containing(Aim_X, Aim_Y + 1, Aim_Z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					break;
				}
				// The counter starts at 0, resets to 5 on each emission and drops every step, so
				// BLOOD_BALL particles appear at steps 1, 6, 11 and so on, all sent within this
				// single call.
				if (particlespawn <= 0) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.BLOOD_BALL.get(), Aim_X, Aim_Y, Aim_Z, 1, 0.1, 0.1, 0.1, 0);
					particlespawn = 5;
				}
				particlespawn = particlespawn - 1;
			}
		}
	}
}
