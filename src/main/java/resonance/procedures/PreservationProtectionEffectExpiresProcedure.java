/*
 * Makes the entity dismount whatever it is riding; a null entity is ignored.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class PreservationProtectionEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.stopRiding();
	}
}
