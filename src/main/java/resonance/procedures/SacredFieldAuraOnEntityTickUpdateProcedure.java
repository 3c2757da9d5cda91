/*
 * Runs once per tick for an aura entity and drives its life from the persistent data written at
 * set-up. It counts sacred_life down and removes the aura when it reaches 0, and keeps two effects
 * on the aura itself. It pulls the aura onto a matching owner whose FuerzaDeBell is 4. It then
 * flags and blesses entities within 9 blocks according to the stored variation and share flag.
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

import resonance.entity.SacredFieldAuraEntity;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class SacredFieldAuraOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Countdown example: a lifetime of 650 reaches 0 on the 650th tick, and the aura is
		// discarded on the next tick. A missing key reads 0, so an aura whose lifetime was never
		// set is discarded on its first server tick.
		if ((entity.getPersistentData().getDouble("sacred_life")) != 0) {
			entity.getPersistentData().putDouble("sacred_life", ((entity.getPersistentData().getDouble("sacred_life")) - 1));
		} else {
			// discard does not end this method, so the effects, following and blessing below still
			// run once more on the removal tick.
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// Both effects last 60 ticks and are re-applied every tick, so on a living aura they never
		// run out while it exists.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 60, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, false, false));
		{
			// At strength 4 the aura follows its owner
			final Vec3 _center = new Vec3(x, y, z);
			// The box is the aura position inflated by 30 in every direction, which makes a
			// 60-block cube, and the list is sorted nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(30.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A missing Ownership key reads 0, so an aura whose stored owner is 0 matches
				// every entity without the key. The aura itself is also in this list and always
				// matches its own value.
				if (entityiterator.getPersistentData().getDouble("Ownership") == (entity.getPersistentData().getDouble("Ownership"))) {
					if (((entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 4) {
						{
							// Every match teleports the aura 0.3 above the found entity, so when
							// there are several matches the last and farthest one in the sorted
							// list decides the final position.
							entity.teleportTo(entityiterator.getX(), (entityiterator.getY() + 0.3), entityiterator.getZ());
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(entityiterator.getX(), (entityiterator.getY() + 0.3), entityiterator.getZ(), entity.getYRot(), entity.getXRot());
						}
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Blessing pass over a cube reaching 9 blocks each way around the aura, which includes
			// the aura itself.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(9.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// With sharing on, every entity in range is blessed whatever its owner. With
				// sharing off, only entities whose Ownership equals the aura's are blessed, in the
				// else branch.
				if (entity.getPersistentData().getBoolean("ShareSacred") == true) {
					// Variation 1 to 4 picks the matching texture and bless flag. Any other value
					// blesses nobody and leaves the texture as it is.
					if ((entity.getPersistentData().getDouble("sacred_variacion")) == 1) {
						if (entity instanceof SacredFieldAuraEntity animatable)
							animatable.setTexture("sacredfield");
						{
							// The flag is only ever set to true here and is never cleared by this
							// procedure, and the change is synced for the iterated entity straight
							// away.
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless1 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						// The 30-tick blessing is renewed each tick while the entity stays in
						// range, so it ends about 30 ticks after the entity leaves or the aura is
						// removed.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 2) {
						if (entity instanceof SacredFieldAuraEntity animatable)
							animatable.setTexture("sacredfield2");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless2 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 3) {
						if (entity instanceof SacredFieldAuraEntity animatable)
							animatable.setTexture("sacredfield3");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless3 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 4) {
						if (entity instanceof SacredFieldAuraEntity animatable)
							animatable.setTexture("sacredfield4");
						{
							ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.bless4 = true;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
					}
				} else {
					// These are the same four variation branches as the shared case, applied only
					// to entities with the same owner value as the aura.
					if (entityiterator.getPersistentData().getDouble("Ownership") == (entity.getPersistentData().getDouble("Ownership"))) {
						if ((entity.getPersistentData().getDouble("sacred_variacion")) == 1) {
							if (entity instanceof SacredFieldAuraEntity animatable)
								animatable.setTexture("sacredfield");
							{
								ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.bless1 = true;
								_vars.syncPlayerVariables(entityiterator);
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
						} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 2) {
							if (entity instanceof SacredFieldAuraEntity animatable)
								animatable.setTexture("sacredfield2");
							{
								ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.bless2 = true;
								_vars.syncPlayerVariables(entityiterator);
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
						} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 3) {
							if (entity instanceof SacredFieldAuraEntity animatable)
								animatable.setTexture("sacredfield3");
							{
								ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.bless3 = true;
								_vars.syncPlayerVariables(entityiterator);
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
						} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 4) {
							if (entity instanceof SacredFieldAuraEntity animatable)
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
}
