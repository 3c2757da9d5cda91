/*
 * On each call on a server level, emits five golden particles at the given position, spread along
 * the entity's look vector, and counts the call in ChargingFligth.
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModParticleTypes;

public class FligthWindupOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ResonancesModParticleTypes.GOLDEN_PARTICLE.get(), x, y, z, 5, (entity.getLookAngle()).x, (entity.getLookAngle()).y, (entity.getLookAngle()).z, 1);
		// A missing key reads as 0, so the counter starts at 1 and grows by one per call.
		entity.getPersistentData().putDouble("ChargingFligth", (entity.getPersistentData().getDouble("ChargingFligth") + 1));
	}
}
