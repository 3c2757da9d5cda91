/*
 * Spawns one MARKDROWN particle with zero velocity in the given world, 0.75 blocks above the given
 * point.
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModParticleTypes;

public class DrownedMarkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.addParticle(ResonancesModParticleTypes.MARKDROWN.get(), x, y + 0.75, z, 0, 0, 0);
	}
}
