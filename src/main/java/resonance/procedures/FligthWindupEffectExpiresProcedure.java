/*
 * Resets the ChargingFligth counter in the entity's persistent data to 0, skipping null entities.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class FligthWindupEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("ChargingFligth", 0);
	}
}
