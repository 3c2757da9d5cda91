/*
 * Records the entity's current X, Y and Z in its persistent data as malditoX, malditoY and
 * malditoZ, overwriting them on every call.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class ReaperMarkOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("malditoZ", (entity.getZ()));
		entity.getPersistentData().putDouble("malditoY", (entity.getY()));
		entity.getPersistentData().putDouble("malditoX", (entity.getX()));
	}
}
