package resonance.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;

/**
 * Launches the entity along its look direction at 1.3 times the unit look vector, replacing its
 * current motion. For example, looking straight along +z gives a velocity of (0, 0, 1.3). It also
 * sends five golden particles, using the look vector as their spread. The FLIGHT_WIND_UP_ELYTRA
 * effect is removed from a living entity unless it is fall-flying.
 */
public class FlightWindUpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ResonancesModParticleTypes.GOLDEN_PARTICLE.get(), x, y, z, 5, (entity.getLookAngle().x), (entity.getLookAngle().y), (entity.getLookAngle().z), 1);
		entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * 1.3, entity.getLookAngle().y * 1.3, entity.getLookAngle().z * 1.3));
		if (!((entity instanceof LivingEntity) && ((LivingEntity) entity).isFallFlying()) && entity instanceof LivingEntity _entity)
			_entity.removeEffect(ResonancesModMobEffects.FLIGHT_WIND_UP_ELYTRA);
	}
}
