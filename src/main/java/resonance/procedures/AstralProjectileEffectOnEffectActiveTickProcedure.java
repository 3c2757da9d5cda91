/*
 * Moves the entity one step along a path kept in its persistent data. Each call subtracts
 * WaypointAmount_X/Y/Z from the stored X/Y/Z, teleports the entity to the new point, stops its
 * motion and, on a server level, spawns two particle types there. Because the position lives in
 * X/Y/Z, not in the entity's own coordinates, it must be set before the first call. getDouble
 * returns 0 for a missing key, so absent values start at the origin and do not move.
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModParticleTypes;

public class AstralProjectileEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Worked example: X = 100 and WaypointAmount_X = 2 store X = 98. The next call gives 96,
		// so a positive step moves toward negative X.
		entity.getPersistentData().putDouble("X", (entity.getPersistentData().getDouble("X") - entity.getPersistentData().getDouble("WaypointAmount_X")));
		entity.getPersistentData().putDouble("Y", (entity.getPersistentData().getDouble("Y") - entity.getPersistentData().getDouble("WaypointAmount_Y")));
		entity.getPersistentData().putDouble("Z", (entity.getPersistentData().getDouble("Z") - entity.getPersistentData().getDouble("WaypointAmount_Z")));
		{
			entity.teleportTo((entity.getPersistentData().getDouble("X")), (entity.getPersistentData().getDouble("Y")), (entity.getPersistentData().getDouble("Z")));
			if (entity instanceof ServerPlayer _serverPlayer) {
				// A ServerPlayer is also moved through its connection so that the client's
				// position matches the server's. The player's current yaw and pitch are kept.
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("X")), (entity.getPersistentData().getDouble("Y")), (entity.getPersistentData().getDouble("Z")),
						entity.getYRot(), entity.getXRot());
			}
		}
		// Zeroing the velocity stops leftover motion from carrying the entity away from the point
		// just set before the next call.
		entity.setDeltaMovement(new Vec3(0, 0, 0));
		// Each sendParticles call emits 1 particle at the new point with a spread of 0.01 on each
		// axis and a speed of 0. This works only when the world is a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ResonancesModParticleTypes.ASTRAL_MINI_CORE_PARTICLE_BASE.get(), (entity.getPersistentData().getDouble("X")),
					(entity.getPersistentData().getDouble("Y")), (entity.getPersistentData().getDouble("Z")), 1, 0.01, 0.01, 0.01, 0);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ResonancesModParticleTypes.ASTRAL_MINI_CORE_PARTICLE_TRAIL.get(), (entity.getPersistentData().getDouble("X")),
					(entity.getPersistentData().getDouble("Y")), (entity.getPersistentData().getDouble("Z")), 1, 0.01, 0.01, 0.01, 0);
	}
}
