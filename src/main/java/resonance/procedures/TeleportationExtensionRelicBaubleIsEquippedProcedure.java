/*
 * Sets the entity's ExtraWaypoints_god player flag to true and syncs it, ignoring a null entity;
 * the unequip procedure clears the same flag.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class TeleportationExtensionRelicBaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ExtraWaypoints_god = true;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
	}
}
