package resonance.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Clears the stored reflected damage so the next laser starts from zero.
 */
public class PaybackLaserEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("PaybackDamageRecived", 0);
	}
}
