/*
 * On each flying tick it turns off gravity for the projectile and asks
 * ResonancesMod.queueServerWork to run a discard with a delay of 50.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;

public class AstralKnightProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.setNoGravity(true);
		ResonancesMod.queueServerWork(50, () -> {
			// The discard is limited to the server side, because removal on a client copy would
			// not affect the real entity.
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		});
	}
}
