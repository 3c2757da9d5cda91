package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Ends the lift of the rising effect: the upward speed the tick procedure built up is dropped, so
 * the entity stops where it is instead of flying on.
 */
public class RisingEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// All three axes are zeroed, so horizontal drift stops too.
		entity.setDeltaMovement(new Vec3(0, 0, 0));
	}
}
