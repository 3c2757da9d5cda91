package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * On equip, gives ability 1 only if none is set yet, then always clears sequitobell.
 */
public class BellTestBaubleIsEquippedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0) {
			{
				double _setval = 1;
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = _setval;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			boolean _setval = false;
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.sequitobell = _setval;
			_vars.syncPlayerVariables(entity);
		}
	}
}
