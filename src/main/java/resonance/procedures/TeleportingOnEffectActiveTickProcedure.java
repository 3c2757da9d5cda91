/*
 * Runs every tick while the teleporting effect is active. It chooses a particle set from the
 * player variables and adds to FligthTime for one ability type. When the persistent Following flag
 * is set, it also moves the entity along a waypoint path. The path lives in persistent data as a
 * current point, Waypoint_X/Y/Z, and a per-step offset, WaypointAmount_X/Y/Z, which is subtracted
 * from the point. The skip game rule applies the offset TeleportLenght times at once and then
 * removes the effect.
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModGameRules;
import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class TeleportingOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// DeathSight takes priority over FuerzaDeBell, and exactly one of the three particle sets
		// is sent per tick. Each single particle has a 0.1 spread and zero speed.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DeathSight) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.BLOOD_SOUL_TRAIL.get(), x, y, z, 1, 0.1, 0.1, 0.1, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.BLOOD_SOUL.get(), x, y, z, 1, 0.1, 0.1, 0.1, 0);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.DROWN_SOUL_TRAIL.get(), x, y, z, 1, 0.1, 0.1, 0.1, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.DROWN_SOUL.get(), x, y, z, 1, 0.1, 0.1, 0.1, 0);
			// This set uses a wider spread of 5 blocks, against 3 blocks in the default branch. It
			// sends three particles per tick at speed 0.25.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.TELEPORTATION_THING_ALT.get(), x, y, z, 3, 5, 5, 5, 0.25);
		} else {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.SOUL.get(), x, y, z, 1, 0.1, 0.1, 0.1, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.SOUL_TELEPORT.get(), x, y, z, 1, 0.1, 0.1, 0.1, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.TELEPORTATION_THING.get(), x, y, z, 3, 3, 3, 3, 0.25);
		}
		// FligthTime rises by one on each tick of the effect, so after 20 ticks with AbillityType
		// 16 it is 20 higher.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 16) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.FligthTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FligthTime + 1;
				_vars.syncPlayerVariables(entity);
			}
		}
		// A missing Following key reads as false, so in that case the entity is not moved at all.
		if (entity.getPersistentData().getBoolean("Following")) {
			// With the skip rule the whole remaining path is covered at once, otherwise one step per tick
			if (world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.SKIP_TELEPORTATION_TRAVEL)) {
				// For example, with Waypoint_X 100, WaypointAmount_X 2 and TeleportLenght 10, X
				// jumps straight to 100 − 2·10 = 80. Without the rule it goes 98, 96 and so on,
				// one step per tick.
				entity.getPersistentData().putDouble("Waypoint_X", entity.getPersistentData().getDouble("Waypoint_X")
						- entity.getPersistentData().getDouble("WaypointAmount_X") * entity.getPersistentData().getDouble("TeleportLenght"));
				entity.getPersistentData().putDouble("Waypoint_Y", entity.getPersistentData().getDouble("Waypoint_Y")
						- entity.getPersistentData().getDouble("WaypointAmount_Y") * entity.getPersistentData().getDouble("TeleportLenght"));
				entity.getPersistentData().putDouble("Waypoint_Z", entity.getPersistentData().getDouble("Waypoint_Z")
						- entity.getPersistentData().getDouble("WaypointAmount_Z") * entity.getPersistentData().getDouble("TeleportLenght"));
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(ResonancesModMobEffects.TELEPORTING);
			} else {
				entity.getPersistentData().putDouble("Waypoint_X",
						entity.getPersistentData().getDouble("Waypoint_X") - entity.getPersistentData().getDouble("WaypointAmount_X"));
				entity.getPersistentData().putDouble("Waypoint_Y",
						entity.getPersistentData().getDouble("Waypoint_Y") - entity.getPersistentData().getDouble("WaypointAmount_Y"));
				entity.getPersistentData().putDouble("Waypoint_Z",
						entity.getPersistentData().getDouble("Waypoint_Z") - entity.getPersistentData().getDouble("WaypointAmount_Z"));
			}
			{
				// teleportTo sets the position on the server. For a server player, the connection
				// teleport also sends that position to the client and keeps the current yaw and
				// pitch.
				entity.teleportTo(entity.getPersistentData().getDouble("Waypoint_X"), entity.getPersistentData().getDouble("Waypoint_Y"),
						entity.getPersistentData().getDouble("Waypoint_Z"));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("Waypoint_X"), entity.getPersistentData().getDouble("Waypoint_Y"),
							entity.getPersistentData().getDouble("Waypoint_Z"), entity.getYRot(), entity.getXRot());
			}
			// Velocity is zeroed so that momentum does not carry the entity off the path between
			// steps.
			entity.setDeltaMovement(new Vec3(0, 0, 0));
			// A one-tick hidden INMUNITY effect is reapplied on every moving tick, so it lasts
			// only while Following steps continue.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 1, 0, false, false));
		}
	}
}
