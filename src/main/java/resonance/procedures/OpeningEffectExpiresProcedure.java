/*
 * Zeroes the persistent-data doubles "StartingMenu", "Puntitos" and "OpeningMenu", which are
 * separate from the player variables that the opening procedures use.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class OpeningEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("StartingMenu", 0.0);
		entity.getPersistentData().putDouble("Puntitos", 0.0);
		entity.getPersistentData().putDouble("OpeningMenu", 0.0);
	}
}
