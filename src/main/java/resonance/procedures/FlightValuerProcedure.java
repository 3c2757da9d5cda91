package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

/**
 * Assigns ability 16 and marks tienelegendary only when Habilidad is still 0, so a non-zero
 * ability is kept.
 */
public class FlightValuerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 0) {
			{
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad = 16;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).tienelegendary = true;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
		{
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).sequitobell = false;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		entity.getPersistentData().putDouble("BellValue", 16);
	}
}
