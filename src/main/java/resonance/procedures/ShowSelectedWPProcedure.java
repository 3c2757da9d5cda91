/*
 * Builds the label for the selected waypoint. A zero Waypoint_Selected gives underlined "None";
 * otherwise the text is underlined "Selected waypoint", then a reset, then the number in bold with
 * no fraction digits.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ShowSelectedWPProcedure {
	public static String execute(Entity entity) {
		// A null entity gets an empty label.
		if (entity == null)
			return "";
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 0 ? "§nNone" : "§nSelected waypoint§r §l" + new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected);
	}
}
