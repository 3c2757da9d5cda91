/*
 * Turns the SavedBell1 player variable into a display label. Each number from 1 to 21 maps to one
 * resonance name wrapped in § formatting codes. Any other value gives No resonance, and a null
 * entity gives an empty string.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SavedResonanceRegisterProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Every check is an equality test on the same value, so the order of the branches (16
		// before 12, 13 near the end) never changes the result. Each number matches at most one
		// branch.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 1) {
			// Most labels end with the § reset code, so text appended after the label does not
			// inherit its styling. Leading and trailing spaces differ by entry and are returned as
			// they stand.
			return "\u00A76Run it back\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 2) {
			return " \u00A7fWind up\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 3) {
			return "\u00A7l\u00A7eTeleportation\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 4) {
			return " \u00A79Smoke screen\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 5) {
			return " \u00A7l\u00A76Resurection\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 6) {
			return " \u00A7fShard bow\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 7) {
			return " \u00A74Blood scourge\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 8) {
			return "\u00A7l\u00A7d Dimensional travel\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 9) {
			return " \u00A7l\u00A79Portals\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 10) {
			return " \u00A7lSacred field\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 11) {
			return " \u00A7aPayBack\u00A7r";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 16) {
			return " \u00A7l\u00A7eFlight\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 12) {
			return " \u00A7l\u00A7ePreservation\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 17) {
			return " \u00A7l\u00A75Repulsion\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 14) {
			return " \u00A7l\u00A7bCrazy slots\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 15) {
			return " \u00A7l\u00A76Berserker\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 18) {
			return "\u00A7l\u00A7eSigth travel\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 19) {
			return "\u00A7l\u00A7eThundercall\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 20) {
			return "\u00A74Top pop\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 13) {
			return "\u00A7lSkeleton key\u00A7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell1 == 21) {
			return "\u00A7cSmite";
		}
		// Reached for 0, for numbers above 21 and for any other value matching no branch. Every
		// path returns a literal, so callers never get null.
		return "No resonance";
	}
}
