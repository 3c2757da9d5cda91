/*
 * Clears both the Softlock and SoftlockSword flags in the entity's persistent data.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class UnsoftlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("Softlock", false);
		entity.getPersistentData().putBoolean("SoftlockSword", false);
	}
}
