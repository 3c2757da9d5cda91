/*
 * When the entity's ViajandoWayPoint is above 0, sets the world-wide Llego flag to true, syncs it,
 * and discards the entity on the server side.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class WayPoint1PlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint > 0) {
			{
				ResonancesModVariables.MapVariables.get(world).Llego = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			// Llego was just set, so this check passes whenever the branch runs, and nothing here
			// clears the flag afterwards.
			if (ResonancesModVariables.MapVariables.get(world).Llego == true) {
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
	}
}
