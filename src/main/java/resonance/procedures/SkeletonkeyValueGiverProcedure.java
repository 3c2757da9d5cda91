/*
 * Applies the skeleton-key choice to an entity's variables: it gives ability code 13 only to an
 * entity that has none, and always sets BellValue to 13.
 */
package resonance.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SkeletonkeyValueGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Habilidad 0 counts as no ability. A nonzero ability is kept, and tienelegendary is then
		// left untouched too.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 0) {
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.Habilidad = 13;
			_vars.syncPlayerVariables(entity);
			ResonancesModVariables.PlayerVariables _vars1 = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars1.tienelegendary = false;
			_vars1.syncPlayerVariables(entity);
		}
		// These writes run whatever Habilidad was, so sequitobell is cleared and BellValue becomes
		// 13 even when the ability is kept.
		ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
		_vars.sequitobell = false;
		_vars.syncPlayerVariables(entity);
		{
			CompoundTag _entityData = entity.getPersistentData();
			_entityData.putDouble("BellValue", 13);
		}
	}
}
