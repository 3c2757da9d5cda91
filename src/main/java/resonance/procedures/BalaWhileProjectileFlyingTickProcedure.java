/*
 * Spawns one BALA_PARTICULA particle at the given position with velocity (0, 1, 0).
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModParticleTypes;

    public class BalaWhileProjectileFlyingTickProcedure {
        public static void execute(LevelAccessor world, double x, double y, double z) {
            world.addParticle(ResonancesModParticleTypes.BALA_PARTICULA.get(), x, y, z, 0.0, 1, 0.0);
        }
    }
