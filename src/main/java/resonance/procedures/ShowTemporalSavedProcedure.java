/*
 * Builds a text line showing the player's saved original resonance from Text1 and temporal
 * resonance from Text2. A null entity gives an empty string.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ShowTemporalSavedProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The two parts are joined directly, with nothing inserted between Text1 and the second
		// label.
		return "Your original resonance: " + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Text1 + "Your temporal resonance: " + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Text2;
	}
}
