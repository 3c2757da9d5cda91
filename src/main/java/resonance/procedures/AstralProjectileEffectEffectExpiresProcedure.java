package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModParticleTypes;

/**
 * The astral projectile has reached the end of its path: a burst of its core particles marks the
 * spot and the projectile is removed. A player is never removed.
 */
public class AstralProjectileEffectEffectExpiresProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Particles are sent only from a server level. A client level shows nothing from this
		// call.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ResonancesModParticleTypes.ASTRAL_MINI_CORE_PARTICLE_BASE.get(), x, y, z, 10, 0.2, 0.2, 0.2, 0.05);
		// This check runs only on the server and skips players.
		if (!(entity instanceof Player) && !entity.level().isClientSide())
			entity.discard();
	}
}
