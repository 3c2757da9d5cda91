/*
 * Returns true only for a non-null entity that is in water.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class BalaParticulaAdditionalParticleExpiryConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater())
			return true;
		return false;
	}
}
