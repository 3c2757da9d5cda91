package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class RunItBackInfoProcedure {
	/**
	 * Returns true only when the player variables' Habilidad equals 1. A null entity or any other value
	 * gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 1) {
			return true;
		}
		return false;
	}
}
