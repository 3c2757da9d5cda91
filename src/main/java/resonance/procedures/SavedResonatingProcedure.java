/*
 * Turns the player's saved bell number into a display label. It reads SavedBell from the entity's
 * player variables and returns a fixed string for each known value, each string carrying
 * section-sign formatting codes. A null entity gives an empty string, and any value with no branch
 * gives "No resonance".
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SavedResonatingProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// SavedBell is compared as a double, so only the exact whole values 1 to 21 match; a value
		// such as 1.5 or 22 falls through to the default label.
		double SavedType = 0;
		SavedType = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell;
		// The branches are not in numeric order (16 is tested before 12), but every tested value
		// is distinct, so the order never changes the result.
		if (SavedType == 1) {
			return "\u00A76Run it back\u00A7r ";
		} else if (SavedType == 2) {
			return "\u00A7fWind up\u00A7r ";
		} else if (SavedType == 3) {
			return "\u00A7l\u00A7eTeleportation\u00A7r ";
		} else if (SavedType == 4) {
			return "\u00A79Smoke screen\u00A7r ";
		} else if (SavedType == 5) {
			return "\u00A7l\u00A76Resurection\u00A7r ";
		} else if (SavedType == 6) {
			return "\u00A7fShard bow\u00A7r ";
		} else if (SavedType == 7) {
			return "\u00A74Blood scourge\u00A7r ";
		} else if (SavedType == 8) {
			return "\u00A7l\u00A7d Dimensional travel\u00A7r ";
		} else if (SavedType == 9) {
			return "\u00A7l\u00A79Portals\u00A7r ";
		} else if (SavedType == 10) {
			return "\u00A7lSacred field\u00A7r ";
		} else if (SavedType == 11) {
			return "\u00A7aPayBack\u00A7r";
		} else if (SavedType == 16) {
			return "\u00A7l\u00A7eFlight\u00A7r ";
		} else if (SavedType == 12) {
			return "\u00A7l\u00A7ePreservation\u00A7r ";
		} else if (SavedType == 17) {
			return "\u00A7l\u00A75Squall\u00A7r ";
		} else if (SavedType == 14) {
			return "\u00A7l\u00A7bCrazy slots\u00A7r ";
		} else if (SavedType == 15) {
			return "\u00A7k\u00A76Berserker ";
		} else if (SavedType == 13) {
			return "\u00A7lSkeleton key\u00A7r ";
		} else if (SavedType == 18) {
			return "\u00A7l\u00A7eThundercall\u00A7r ";
		} else if (SavedType == 19) {
			return "\u00A7l\u00A7eSigth travel\u00A7r ";
		} else if (SavedType == 20) {
			return "\u00A74Top pop\u00A7r ";
		} else if (SavedType == 21) {
			return "\u00A74Smite";
		}
		return "No resonance";
	}
}
