/*
 * When Habilidad is still 0, sets it to 21 and sets tienelegendary to true. In every case it then
 * clears sequitobell and stores 21 as the persistent "BellValue" double.
 */
package resonance.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SmithValueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A nonzero Habilidad is left as it is, but sequitobell and BellValue below are still
		// written.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 21;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = true;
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
			// BellValue goes into the entity's persistent NBT rather than into the synced player
			// variables.
			_persistedTag.putDouble("BellValue", 21);
		}
	}
}
