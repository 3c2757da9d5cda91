/*
 * When Habilidad is still 0, sets it to 4 and sets tienelegendary to false. In every case it then
 * clears sequitobell and stores 4 as the persistent "BellValue" double.
 */
package resonance.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SmokeGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only an unset Habilidad of 0 is replaced, so an entity that already has a value keeps
		// it.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 4;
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
			CompoundTag _persistedTag = entity.getPersistentData();
			// This write happens even when Habilidad was already nonzero, so BellValue can differ
			// from Habilidad.
			_persistedTag.putDouble("BellValue", 4);
		}
	}
}
