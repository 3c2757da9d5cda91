/*
 * When Habilidad is 0, sets Habilidad to 2 and clears tienelegendary. Whatever Habilidad was, it
 * then clears sequitobell and stores 2 under the BellValue tag.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class WindUpGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 2;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.sequitobell = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			final String _tagName = "BellValue";
			final double _tagValue = 2;
			// BellValue is written to the entity's persistent NBT, a store separate from the
			// attached player variables changed above.
			entity.getPersistentData().putDouble(_tagName, _tagValue);
		}
	}
}
