/*
 * Sets the given entity's ExtraWaypoints_bad player variable to false and calls
 * syncPlayerVariables, undoing what the equip procedure sets.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class RecallingGemBaubleBaubleIsUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ExtraWaypoints_bad = false;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
