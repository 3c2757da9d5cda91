/*
 * Each call sends five PORTAL_PARTICLE particles at the given position, using the entity's look
 * direction as the spread offsets and 0.65 as the speed. It then removes PORTAL_ATTACK once the
 * entity no longer has PORTALS.
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;

public class PortalAttackOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ResonancesModParticleTypes.PORTAL_PARTICLE.get(), x, y, z, 5, entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 0.65);
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.hasEffect(ResonancesModMobEffects.PORTALS) : false) == false) {
			// Non-living entities skip the removal, since only a LivingEntity carries effects.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ResonancesModMobEffects.PORTAL_ATTACK);
		}
	}
}
