/*
 * Counts "markertime" up by one per call until it reaches 60; the call after that sets
 * "fullcharged".
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class AuraTeleportationOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double time = 0;
		if (entity.getPersistentData().getDouble("markertime") < 60) {
			// Starting from 0, the 60th call brings the count to 60 and the 61st sets the flag.
			entity.getPersistentData().putDouble("markertime", entity.getPersistentData().getDouble("markertime") + 1);
		} else if (entity.getPersistentData().getDouble("markertime") == 60) {
			entity.getPersistentData().putBoolean("fullcharged", true);
		}
	}
}
