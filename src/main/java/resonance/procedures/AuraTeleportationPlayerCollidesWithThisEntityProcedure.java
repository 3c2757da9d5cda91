/*
 * Advances a wind-up counter on the aura entity by one per call, shows particles from halfway,
 * plays its "end" animation 30 steps before the end, and on completion hands travel data to nearby
 * entities before removing itself. Targets are gathered from a box reaching 6 blocks around the
 * given point, nearest first. Entities whose TpOwnerId differs from the aura's TpAuraOwnerId
 * receive the start position, step, length and dimension. The owner gets TELEPORTING for its own
 * travel duration, while players, and other mobs only when TpMobs is set, get it for the aura's
 * stored length.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.ResonancesMod;
import resonance.entity.AuraTeleportationEntity;
import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class AuraTeleportationPlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity teleporter = null;
		// The aura itself gets INMUNITY for 60 ticks at amplifier 1, refreshed on every call.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 60, 1, false, false));
		// Counts up only until TeleportWindUp, and Tpready latches on the next call. With a
		// wind-up of 250 the counter reaches 250 on the 250th call.
		if (entity.getPersistentData().getDouble("TeleportLoading") < entity.getPersistentData().getDouble("TeleportWindUp") && !entity.getPersistentData().getBoolean("Tpready")) {
			entity.getPersistentData().putDouble("TeleportLoading", entity.getPersistentData().getDouble("TeleportLoading") + 1);
		} else if (entity.getPersistentData().getDouble("TeleportLoading") >= entity.getPersistentData().getDouble("TeleportWindUp")) {
			entity.getPersistentData().putBoolean("Tpready", true);
		}
		// Particles start at half the wind-up, 125 for 250, and stop once TpBlock is set.
		// "drownedtp" picks the drowned particle and any other AuraColor the golden one, one
		// particle per call spread 2.5 across x and z.
		if (entity.getPersistentData().getDouble("TeleportLoading") >= entity.getPersistentData().getDouble("TeleportWindUp") / 2 && entity.getPersistentData().getBoolean("TpBlock") == false) {
			if (entity.getPersistentData().getString("AuraColor").equals("drownedtp")) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.DROWNED_PARTICLE.get(), x, y, z, 1, 2.5, 0.1, 2.5, 0.1);
			} else {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.GOLDEN_PARTICLE.get(), x, y, z, 1, 2.5, 0.1, 2.5, 0.1);
			}
		}
		// The End flag keeps the animation from restarting: with a wind-up of 250 it plays once,
		// at 220.
		if (entity.getPersistentData().getDouble("TeleportLoading") >= entity.getPersistentData().getDouble("TeleportWindUp") - 30 && entity.getPersistentData().getBoolean("End") == false) {
			entity.getPersistentData().putBoolean("End", true);
			if (entity instanceof AuraTeleportationEntity animatable)
				animatable.setAnimation("end");
		}
		if (entity.getPersistentData().getDouble("TeleportLoading") >= entity.getPersistentData().getDouble("TeleportWindUp")) {
			final Vec3 _center = new Vec3(x, y, z);
			// Sorting by squared distance handles the nearest entities first. An empty result
			// leaves the aura in place with TpBlock unset, so the scan repeats on the next call.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Living entities that already have TELEPORTING are skipped, so a running teleport
				// is not restarted.
				if (entity instanceof AuraTeleportationEntity) {
					if (entityiterator instanceof LivingEntity livingEntity
							&& livingEntity.hasEffect(ResonancesModMobEffects.TELEPORTING))
						continue;
				}
				// Entities without TpOwnerId read it as 0, so they count as the owner only when
				// the aura's owner id is also 0.
				if (entityiterator != entity
						&& entityiterator.getPersistentData().getDouble("TpOwnerId") != entity.getPersistentData().getDouble("TpAuraOwnerId")) {
					// The target's current position becomes its start waypoint, while step and
					// length come from the aura.
					entityiterator.getPersistentData().putDouble("Waypoint_X", entityiterator.getX());
					entityiterator.getPersistentData().putDouble("Waypoint_Y", entityiterator.getY());
					entityiterator.getPersistentData().putDouble("Waypoint_Z", entityiterator.getZ());
					entityiterator.getPersistentData().putDouble("WaypointAmount_X", entity.getPersistentData().getDouble("WaypointAmount_X"));
					entityiterator.getPersistentData().putDouble("WaypointAmount_Y", entity.getPersistentData().getDouble("WaypointAmount_Y"));
					entityiterator.getPersistentData().putDouble("WaypointAmount_Z", entity.getPersistentData().getDouble("WaypointAmount_Z"));
					entityiterator.getPersistentData().putDouble("TeleportLenght", entity.getPersistentData().getDouble("TeleportLenght"));
					{
						// TravelingDimension is stored in the target's attached player variables
						// and then synced.
						ResonancesModVariables.PlayerVariables _vars = entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TravelingDimension = entity.getPersistentData().getDouble("TpDimension");
						_vars.syncPlayerVariables(entityiterator);
					}
				}
				if (entityiterator != entity) {
					if (entityiterator.getPersistentData().getDouble("TpOwnerId") == entity.getPersistentData().getDouble("TpAuraOwnerId")) {
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
							_livEnt.addEffect(new MobEffectInstance(ResonancesModMobEffects.TELEPORTING, (int) (entityiterator.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration), 0, false, false));
						ResonancesMod.LOGGER.info(entityiterator.getDisplayName().getString() + "'s teleport aura started");
					} else {
						// Following is set on every non-owner target, even a mob that gets no
						// effect because TpMobs is off.
						entityiterator.getPersistentData().putBoolean("Following", true);
						if (entityiterator instanceof Player _player) {
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
								_livEnt.addEffect(new MobEffectInstance(ResonancesModMobEffects.TELEPORTING, (int) entity.getPersistentData().getDouble("TeleportLenght"), 0, false, false));
							ResonancesMod.LOGGER.info(entityiterator.getDisplayName().getString() + " Started teleporting");
						} else if (entity.getPersistentData().getBoolean("TpMobs") == true && !(entityiterator instanceof Player)) {
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
								_livEnt.addEffect(new MobEffectInstance(ResonancesModMobEffects.TELEPORTING, (int) entity.getPersistentData().getDouble("TeleportLenght"), 0, false, false));
							ResonancesMod.LOGGER.info(entityiterator.getDisplayName().getString() + " Started teleporting");
						}
					}
					entity.getPersistentData().putDouble("TeleportLoading", -40);
					entityiterator.getPersistentData().putDouble("TeleportLoading", 0);
				}
				// The list was built before the loop, so discarding the aura on the first pass
				// does not stop the remaining entities from being processed.
				entity.getPersistentData().putBoolean("TpBlock", true);
				{
					if (!entity.level().isClientSide()) {
						entity.discard();
					}
				}
			}
		}
	}
}
