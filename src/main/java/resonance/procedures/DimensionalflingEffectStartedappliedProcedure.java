/*
 * Saves the x, y and z parts of the entity's current look direction as doubles in its persistent
 * data under AngleDX, AngleDY and AngleDZ. A null entity is ignored.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class DimensionalflingEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("AngleDX", entity.getLookAngle().x);
		entity.getPersistentData().putDouble("AngleDY", entity.getLookAngle().y);
		entity.getPersistentData().putDouble("AngleDZ", entity.getLookAngle().z);
	}
}
