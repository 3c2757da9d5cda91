/*
 * Turns off the entity's gravity and queues a task with delay 10 through
 * ResonancesMod.queueServerWork that discards the entity unless its level is client-side.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;

public class DetectBlockWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.setNoGravity(true);
		// Each call queues its own task; the side check runs when the task executes.
		ResonancesMod.queueServerWork(10, () -> {
			if (!entity.level().isClientSide())
				entity.discard();
		});
	}
}
