package resonance.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Clears the stored reflected damage and the healing total so the next laser starts from zero.
 */
public class PaybackLaserEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("PaybackDamageRecived", 0);
		entity.getPersistentData().putDouble("PaybackDamageHealing", 0);
	}
}
