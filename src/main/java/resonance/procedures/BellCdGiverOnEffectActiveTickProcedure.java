/*
 * Adds to the player's bellcd tick counter and syncs it: 1 plus the amplifier when that is above
 * 2, otherwise 1 plus Voc_f_bellcd_status, so amplifier 3 adds 4.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BellCdGiverOnEffectActiveTickProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 1 + (amplifier > 2 ? amplifier : (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Voc_f_bellcd_status);
			_vars.syncPlayerVariables(entity);
		}
	}
}
