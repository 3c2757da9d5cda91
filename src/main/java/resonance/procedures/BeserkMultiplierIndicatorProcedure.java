/*
 * Formats BeserkLifeMultiplier with the pattern "##" and appends "X", so a multiplier of 3 gives
 * "3X"; a null entity gives an empty string.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BeserkMultiplierIndicatorProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeMultiplier)) + "" + "X";
	}
}
