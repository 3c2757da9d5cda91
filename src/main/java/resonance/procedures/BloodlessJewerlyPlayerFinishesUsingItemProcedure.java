/*
 * When the player's bellcd is 0, calls CorruptResonancePunishScriptProcedure, sets ReaperUser, and
 * uses FuerzaDeBell to set bellcd and tune an aim march. TipoDeBell then chooses the path. Below
 * 3, the REPER entity spawns at the user's position. Otherwise an aim point marches along the look
 * direction, and the entity spawns where the march ends or hits a solid block. Whenever a reaper
 * spawn is reached, the code applies a 31-tick REAPER_USER effect and writes a new random
 * Auraowner to the map variables and to the entity's "Ownership" tag.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class BloodlessJewerlyPlayerFinishesUsingItemProcedure {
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
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
			CorruptResonancePunishScriptProcedure.execute(world, entity);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ReaperUser = true;
				_vars.syncPlayerVariables(entity);
			}
			// FuerzaDeBell 1 to 4 sets bellcd to 600, 500, 550 or 600 and picks the wind-up length
			// and step size. Any other value leaves throwwindup, RadioSpeed and bellcd at 0, so
			// the march below runs no steps.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 600;
					_vars.syncPlayerVariables(entity);
				}
				RadioSpeed = 0.105;
				throwwindup = 100;
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 500;
					_vars.syncPlayerVariables(entity);
				}
				throwwindup = 75;
				RadioSpeed = 0.115;
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 550;
					_vars.syncPlayerVariables(entity);
				}
				throwwindup = 65;
				RadioSpeed = 0.112;
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 600;
					_vars.syncPlayerVariables(entity);
				}
				throwwindup = 60;
				RadioSpeed = 0.125;
			}
			// TipoDeBell below 3 spawns the REPER at the user's own block instead of marching an
			// aim point.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell < 3) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.REAPER_USER, 31, 0, (false), (false)));
				// Auraowner is a fresh random integer from 1 to 100000, synced in the map
				// variables and copied into the entity's "Ownership" tag.
				ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextInt(RandomSource.create(), 1, 100000);
				ResonancesModVariables.MapVariables.get(world).syncData(world);
				entity.getPersistentData().putDouble("Ownership", (ResonancesModVariables.MapVariables.get(world).Auraowner));
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ReaperUser = true;
					_vars.syncPlayerVariables(entity);
				}
				// Spawning only happens on a ServerLevel, and the spawned entity's motion is
				// zeroed.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.REPER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				{
					Level _level = world instanceof Level _lvl0 ? _lvl0 : null;
					if (_level != null) {
						if (!_level.isClientSide()) {
							// With null as the player, the sound goes to every nearby player; a
							// client-side level only plays it locally.
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell > 2) {
				{
					// TipoDeBell of 3 or more lands here, with the same sound at pitch 1.1.
					Level _level = world instanceof Level _lvl0 ? _lvl0 : null;
					if (_level != null) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")), SoundSource.NEUTRAL, 1, 1.1F);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")), SoundSource.NEUTRAL, 1, 1.1F, false);
						}
					}
				}
				// March the aim point along the look direction until the wind-up ends or a solid block is hit
				while (throwwinupfinish < throwwindup) {
					// The whole march runs within this one call. Each step sets the aim point
					// Radio blocks along the look vector from one block above y, then grows Radio
					// by RadioSpeed and the counter by 0.5, giving 2 × throwwindup steps. With
					// FuerzaDeBell 1 that is 200 steps, and the last aim distance is 199 × 0.105 ≈
					// 20.9 blocks.
					if (throwwinupfinish < throwwindup) {
						Aim_X = x + 0 + entity.getLookAngle().x * Radio;
						Aim_Y = y + 1 + entity.getLookAngle().y * Radio;
						Aim_Z = z + 0 + entity.getLookAngle().z * Radio;
						Radio = Radio + RadioSpeed;
						throwwinupfinish = throwwinupfinish + 0.5;
					}
					// A full wind-up with no solid block spawns the REPER one block above the last
					// aim point. It also applies the effect, the ReaperUser flag and a new
					// Auraowner.
					if (throwwinupfinish >= throwwindup) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = ResonancesModEntities.REPER.get().spawn(_level, BlockPos.containing(Aim_X, Aim_Y + 1, Aim_Z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setDeltaMovement(0, 0, 0);
							}
						}
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.REAPER_USER, 31, 0, (false), (false)));
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.ReaperUser = true;
							_vars.syncPlayerVariables(entity);
						}
						ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextInt(RandomSource.create(), 1, 100000);
						ResonancesModVariables.MapVariables.get(world).syncData(world);
						entity.getPersistentData().putDouble("Ownership", (ResonancesModVariables.MapVariables.get(world).Auraowner));
						break;
					} else {
						// A block that can occlude ends the march early.
						if (world.getBlockState(BlockPos.containing(Aim_X, Aim_Y, Aim_Z)).canOcclude()) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.REAPER_USER, 31, 0, (false), (false)));
							ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextInt(RandomSource.create(), 1, 100000);
							ResonancesModVariables.MapVariables.get(world).syncData(world);
							entity.getPersistentData().putDouble("Ownership", (ResonancesModVariables.MapVariables.get(world).Auraowner));
							// Radio was already advanced past the hit point, so stepping back 3
							// spawns 3 minus RadioSpeed blocks short of it. For example, a hit at
							// 10.5 with speed 0.105 gives 10.605 − 3 = 7.605.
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
						// particlespawn starts at 0, is reset to 2 when a particle is sent and
						// drops by 1 each step. A BLOOD_BALL particle therefore goes out on every
						// second step, beginning with the first.
						if (particlespawn <= 0) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ResonancesModParticleTypes.BLOOD_BALL.get(), Aim_X, Aim_Y, Aim_Z, 1, 0.1, 0.1, 0.1, 0);
							particlespawn = 2;
						}
						particlespawn = particlespawn - 1;
					}
				}
			}
		}
	}
}
