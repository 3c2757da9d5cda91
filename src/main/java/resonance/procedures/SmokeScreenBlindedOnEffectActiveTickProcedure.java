/*
 * Each call scatters three smoke-screen particles at random offsets around the given position and,
 * on the server, sends four tagged smoke particles at the entity's eye height. It also applies a
 * 60-tick Blindness on the server. Calling it again before the effect runs out grants the
 * blindness anew, so it lasts as long as the calls continue.
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModParticleTypes;

public class SmokeScreenBlindedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Mth.nextInt includes both bounds, so each coordinate is moved by a whole number from -5
		// to 5, which gives an 11-block-wide cube. A fresh RandomSource is created for each
		// coordinate.
		world.addParticle(ResonancesModParticleTypes.SMOKE_SCREEN_PARTICLE.get(), x - Mth.nextInt(RandomSource.create(), -5, 5),
				y - Mth.nextInt(RandomSource.create(), -5, 5), z - Mth.nextInt(RandomSource.create(), -5, 5), 0, 0, 0);
		world.addParticle(ResonancesModParticleTypes.SMOKE_SCREEN_PARTICLE.get(), x - Mth.nextInt(RandomSource.create(), -5, 5),
				y - Mth.nextInt(RandomSource.create(), -5, 5), z - Mth.nextInt(RandomSource.create(), -5, 5), 0, 0, 0);
		world.addParticle(ResonancesModParticleTypes.SMOKE_SCREEN_PARTICLE.get(), x - Mth.nextInt(RandomSource.create(), -5, 5),
				y - Mth.nextInt(RandomSource.create(), -5, 5), z - Mth.nextInt(RandomSource.create(), -5, 5), 0, 0, 0);
		// sendParticles broadcasts 4 particles spread over half the bounding-box width on X and Z
		// and 0.1 on Y, with speed 0. For example, a width of 0.6 gives a horizontal spread of
		// 0.3.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ResonancesModParticleTypes.SMOKE_TAGGED.get(), x, y + entity.getEyeHeight(), z, 4, entity.getBbWidth() / 2, 0.1,
					entity.getBbWidth() / 2, 0);
		// The effect is added only on the server side. The two false flags mark it as not ambient
		// and without particles, and 60 ticks is three seconds at 20 ticks per second.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0, false, false));
	}
}
