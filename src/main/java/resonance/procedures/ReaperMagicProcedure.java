/*
 * Drives a temporary reaper entity each time execute runs. Its ReaperRange persistent value grows
 * by one per call up to 15, then shrinks back, and the entity is discarded once the range is
 * spent. Each call first links the entity to nearby entities that share its Ownership value: it
 * may teleport onto them and hands over accumulated damage. It then marks and hurts other entities
 * inside a box sized by the current range.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class ReaperMagicProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Range = 0;
		double RangeCharging = 0;
		Entity user = null;
		// Growth phase: while unlocked and at most 15, the range rises by one per call. Starting
		// from 0 it reaches 15 on the fifteenth call, which sets ReaperLock and sends every later
		// call to the shrinking branch.
		if (!entity.getPersistentData().getBoolean("ReaperLock") && entity.getPersistentData().getDouble("ReaperRange") <= 15) {
			entity.getPersistentData().putDouble("ReaperRange", (entity.getPersistentData().getDouble("ReaperRange") + 1));
			if (entity.getPersistentData().getDouble("ReaperRange") >= 15) {
				entity.getPersistentData().putBoolean("ReaperLock", true);
			}
		} else {
			// Discard does not end this call, so the range still drops below zero and both scans
			// below still run.
			if (entity.getPersistentData().getDouble("ReaperRange") <= 0 && entity.getPersistentData().getBoolean("ReaperLock")) {
				if (!entity.level().isClientSide())
					entity.discard();
			}
			entity.getPersistentData().putDouble("ReaperRange", (entity.getPersistentData().getDouble("ReaperRange") - 1));
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The owner search covers a 30-block margin on every side of the given point, sorted
			// nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(30), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Entities holding the same Ownership value as this one count as its owner side;
				// the entity itself is excluded.
				if (entityiterator.getPersistentData().getDouble("Ownership") == entity.getPersistentData().getDouble("Ownership") && entityiterator != entity) {
					// Only owners whose TipoDeBell is below 3 pull the entity onto them, placing
					// it 0.1 above their position.
					if (entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell < 3) {
						{
							final Vec3 _tp = new Vec3((entityiterator.getX()), (entityiterator.getY()) + 0.1, (entityiterator.getZ()));
							entity.teleportTo(_tp.x, _tp.y, _tp.z);
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(_tp.x, _tp.y, _tp.z, entity.getYRot(), entity.getXRot());
						}
					}
					// Because the list runs nearest first, user ends up as the farthest matching
					// entity, or null when none matched. It is credited as the attacker in every
					// hit below.
					user = entityiterator;
					// Damage tallied by the previous call's second scan is added to the owner's
					// Damaged and then cleared, so only the first matching owner receives it.
					if (entity.getPersistentData().getDouble("dmgdealt") > 0) {
						entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged = (entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged + entity.getPersistentData().getDouble("dmgdealt"));
						entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entityiterator);
						entity.getPersistentData().putDouble("dmgdealt", 0);
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Inflate grows each side by ReaperRange / 2, so at range 15 the hit box reaches 7.5
			// blocks from the point in each direction.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((entity.getPersistentData().getDouble("ReaperRange")) / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Targets are entities with a different Ownership value that are not flagged
				// ReaperUser, and nothing is hit while this entity carries PreservationProtection.
				if (entityiterator.getPersistentData().getDouble("Ownership") != entity.getPersistentData().getDouble("Ownership") && (!(entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES).ReaperUser)
						&& (!(entity.getPersistentData().getBoolean("PreservationProtection"))))) {
					// Living targets get a short REAPER_MARK (5 ticks, amplifier 1, hidden),
					// refreshed on every call while they stay in range.
					if (entityiterator instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.REAPER_MARK, 5, 1, false, false));
					// Living targets under PLAYER_REVIVE_DEATH take 99 damage and add a flat 4 to
					// the tally, with a success sound played on the server or locally on the
					// client.
					if (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(ResonancesModMobEffects.PLAYER_REVIVE_DEATH)) {
						if (entityiterator.isAlive()) {
							entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:blood_scourge_damage"))), user), 99);
							entity.getPersistentData().putDouble("dmgdealt", (entity.getPersistentData().getDouble("dmgdealt") + 4));
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscourgesuccess")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscourgesuccess")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
					} else {
						// Item entities are skipped; others take damage equal to Potencia, except
						// at Potencia 2, which deals 2 but adds only 0.005 to the tally.
						if (!(entityiterator instanceof ItemEntity)) {
							if ((entity.getPersistentData().getDouble("Potencia")) == 2) {
								entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:blood_scourge_damage"))), user), 2);
								entity.getPersistentData().putDouble("dmgdealt", (entity.getPersistentData().getDouble("dmgdealt") + 0.005));
							} else {
								entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:blood_scourge_damage"))), user), (float) entity.getPersistentData().getDouble("Potencia"));
								// The tally grows by 0.01 plus 1/28 of itself per hit; for
								// example, 2.8 becomes 2.8 + 0.01 + 0.1 = 2.91.
								entity.getPersistentData().putDouble("dmgdealt", (entity.getPersistentData().getDouble("dmgdealt") + 0.01 + (entity.getPersistentData().getDouble("dmgdealt") / 28)));
							}
						}
					}
				}
			}
		}
	}
}
