package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SacarItemsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Clears both stores of the ability: the persistent-data boolean and the player variable.
		// UI checks read one or the other.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 1) {
			entity.getPersistentData().putBoolean("Habilidad", false);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
