/*
 * Runs each tick for the corrupted sacred aura entity: it counts down the aura's lifetime, keeps
 * two effects on it, moves it after a matching entity and blesses entities nearby. The lifetime is
 * held in the persistent "sacred_life" value. Following and blessing both match entities through a
 * shared persistent "Ownership" number. Each move waits ten ticks in the mod's server work queue,
 * so the aura trails its target. "ShareSacred" decides who is blessed, and "sacred_variacion"
 * picks the texture, bless flag and effect.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.ResonancesMod;
import resonance.entity.CorruptedSacredAuraEntity;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class CorruptedSacredAuraOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The aura is discarded only when the counter reads exactly 0. A missing value also reads
		// 0, so an aura spawned without sacred_life is removed on its first server tick.
		if (entity.getPersistentData().getDouble("sacred_life") != 0) {
			entity.getPersistentData().putDouble("sacred_life", (entity.getPersistentData().getDouble("sacred_life") - 1));
		} else {
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// Both 60-tick effects are reapplied every tick with particles and icon hidden, so they
		// last as long as the aura does.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 60, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, false, false));
		{
			final Vec3 _center = new Vec3(x, y, z);
			// inflate(30) grows the zero-size box at the aura's position into a 60-block cube. The
			// list is sorted nearest first and includes the aura itself.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(30), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A follow target must carry the aura's Ownership value and have FuerzaDeBell
				// equal to 4. An entity with no Ownership value reads 0, so it matches an aura
				// whose value is also 0.
				if (entityiterator.getPersistentData().getDouble("Ownership") == entity.getPersistentData().getDouble("Ownership") && (entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
					{
						final Entity _ent = entityiterator;
						// The target's position is read when the task runs 10 ticks later. The y
						// used off the ground is the aura's height captured on this tick, so in
						// that case only x and z follow the target.
						ResonancesMod.queueServerWork(10, () -> {
							// When the target is on the ground, the aura is placed 0.05 above the
							// target's feet.
							if (_ent.onGround()) {
								{
									Entity _ent2 = entity;
									_ent2.teleportTo(_ent.getX(), (_ent.getY() + 0.05), _ent.getZ());
									// The connection teleport only runs when the moved entity is a
									// server player. It sends that client the new position with
									// the entity's own rotation.
									if (_ent2 instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport(_ent.getX(), (_ent.getY() + 0.05), _ent.getZ(), _ent2.getYRot(), _ent2.getXRot());
								}
							} else {
								{
									Entity _ent2 = entity;
									_ent2.teleportTo(_ent.getX(), y, _ent.getZ());
									if (_ent2 instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport(_ent.getX(), y, _ent.getZ(), _ent2.getYRot(), _ent2.getXRot());
								}
							}
						});
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The blessing range reaches 9 blocks in each direction from the aura's position, and
			// it also takes in the aura.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(9), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// When ShareSacred is set, every entity in range is blessed; otherwise only
				// entities whose Ownership matches the aura's. A sacred_variacion outside 1 to 4
				// blesses nobody.
				if (entity.getPersistentData().getBoolean("ShareSacred")) {
					if (entity.getPersistentData().getDouble("sacred_variacion") == 1) {
						// The texture is reset to the same value once per entity in range. The
						// bless flag is only ever set true here and is passed on through
						// syncPlayerVariables. The 30-tick blessing is renewed each tick while the
						// entity stays in range.
						if (entity instanceof CorruptedSacredAuraEntity animatable)
							animatable.setTexture("sacredfield");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless1 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					} else if (entity.getPersistentData().getDouble("sacred_variacion") == 2) {
						if (entity instanceof CorruptedSacredAuraEntity animatable)
							animatable.setTexture("sacredfield2");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless2 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					} else if (entity.getPersistentData().getDouble("sacred_variacion") == 3) {
						if (entity instanceof CorruptedSacredAuraEntity animatable)
							animatable.setTexture("sacredfield3");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless3 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					} else if (entity.getPersistentData().getDouble("sacred_variacion") == 4) {
						if (entity instanceof CorruptedSacredAuraEntity animatable)
							animatable.setTexture("sacredfield4");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless4 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					}
				} else if (entityiterator.getPersistentData().getDouble("Ownership") == entity.getPersistentData().getDouble("Ownership")) {
					if (entity.getPersistentData().getDouble("sacred_variacion") == 1) {
						if (entity instanceof CorruptedSacredAuraEntity animatable)
							animatable.setTexture("sacredfield");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless1 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					} else if (entity.getPersistentData().getDouble("sacred_variacion") == 2) {
						if (entity instanceof CorruptedSacredAuraEntity animatable)
							animatable.setTexture("sacredfield2");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless2 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					} else if (entity.getPersistentData().getDouble("sacred_variacion") == 3) {
						if (entity instanceof CorruptedSacredAuraEntity animatable)
							animatable.setTexture("sacredfield3");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless3 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					} else if (entity.getPersistentData().getDouble("sacred_variacion") == 4) {
						if (entity instanceof CorruptedSacredAuraEntity animatable)
							animatable.setTexture("sacredfield4");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless4 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					}
				}
			}
		}
	}
}
