package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class UiCehckTieneHabilidadProcedure {
	/**
	 * Reads the persistent-data flag, not the player variable. False for a null entity or when
	 * the key is absent.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().getBoolean("Habilidad")) {
			return true;
		}
		return false;
	}
}
