/*
 * Clears the two step flags in the entity's persistent data.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class InterferanceBuffEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// getBoolean reads false for a missing key, so a flag that was never set is left absent
		// rather than being written as false.
		if (entity.getPersistentData().getBoolean("stepHG")) {
			{
				entity.getPersistentData().putBoolean("stepHG", false);
			}
		}
		if (entity.getPersistentData().getBoolean("SuperStepHG")) {
			{
				entity.getPersistentData().putBoolean("SuperStepHG", false);
			}
		}
	}
}
