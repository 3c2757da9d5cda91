/*
 * Returns the stored Kamui distance total for the previous dimension as text, or an empty string
 * for a null entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ReturnPKamuiTraveledDistanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).KamuiDistanceTravelTotalPreviousDimensioon);
	}
}
