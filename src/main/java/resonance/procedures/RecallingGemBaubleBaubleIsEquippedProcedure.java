/*
 * Sets the given entity's ExtraWaypoints_bad player variable to true and calls
 * syncPlayerVariables; the matching unequip procedure sets it back to false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class RecallingGemBaubleBaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ExtraWaypoints_bad = true;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
