/*
 * Once the entity's "aurausada" flag is set, each call queues work that removes the entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;

public class AuraTeleportationOnEntityTickUpdatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getBoolean("aurausada") == true) {
			ResonancesMod.queueServerWork(2, () -> {
				// The queued work checks the side again when it runs, so removal happens only on
				// the server.
				if (!entity.level().isClientSide()) {
					entity.discard();
				}
			});
		}
	}
}
