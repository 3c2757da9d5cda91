/*
 * Spawns rising-effect particles around an entity: a spread of rising particles three blocks below
 * the given position, plus a burst along the entity's look direction. Players are also lifted by
 * adding 0.075 to their vertical speed, and their horizontal speed is set to zero. Particles
 * appear only when the world is a ServerLevel.
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class RisingEffectOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean SetZero = false;
		if (SetZero) {
			entity.setDeltaMovement(new Vec3(0, 0, 0));
			SetZero = true;
		} else {
			if (entity instanceof Player) {
				// For players the particle pair depends on FuerzaDeBell: below 4 uses the plain
				// pair, exactly 4 uses the corrupt pair, and above 4 shows no particles, though
				// the lift below still applies.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell < 4) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.RISE_PARTICLE.get(), x, y - 3, z, 3, 2, 0.1, 2, 0.1);
					// The look vector is passed as the spread offsets, so the two particles
					// scatter toward where the entity faces, at speed 1.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.COOL_PARTICLE.get(), x, y, z, 2, (entity.getLookAngle().x), (entity.getLookAngle().y), (entity.getLookAngle().z), 1);
				} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.RISE_CORRUPT.get(), x, y - 3, z, 3, 2, 0.5, 2, 0.3);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ResonancesModParticleTypes.COOLPIP.get(), x, y, z, 2, (entity.getLookAngle().x), (entity.getLookAngle().y), (entity.getLookAngle().z), 1);
				}
				// Horizontal motion is dropped on every call; for example, a vertical speed of
				// -0.08 becomes -0.005, which slows a fall.
				entity.setDeltaMovement(new Vec3(0, entity.getDeltaMovement().y() + 0.075, 0));
			} else {
				// Non-players always get the plain particle pair and are never moved.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.RISE_PARTICLE.get(), x, y - 3, z, 3, 2, 0.1, 2, 0.1);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.COOL_PARTICLE.get(), x, y, z, 2, (entity.getLookAngle().x), (entity.getLookAngle().y), (entity.getLookAngle().z), 1);
			}
		}
	}
}
