/*
 * Sets Habilidad to 19 unconditionally and syncs it, replacing whatever value the player variables
 * held before.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ThunderResonanceUsePlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.Habilidad = 19;
			_vars.syncPlayerVariables(entity);
		}
	}
}
