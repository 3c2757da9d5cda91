/*
 * Sets Habilidad to 15 only while it is still 0, then clears sequitobell, syncing after each
 * change, and stores 15 under "BellValue" in the entity's persistent data.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BeserkValueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any nonzero Habilidad is left as it is.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 15;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.sequitobell = false;
			_vars.syncPlayerVariables(entity);
		}
		entity.getPersistentData().putDouble("BellValue", 15);
	}
}
