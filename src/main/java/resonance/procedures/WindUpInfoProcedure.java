package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class WindUpInfoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only when Habilidad is 2; a missing capability uses default player variables.
		if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).Habilidad == 2) {
			return true;
		}
		return false;
	}
}
