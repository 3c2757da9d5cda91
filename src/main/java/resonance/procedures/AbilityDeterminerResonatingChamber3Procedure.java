/*
 * Turns the ability code stored in a player's third bell slot into a label with Minecraft
 * formatting codes for display, with an empty string for a null entity and "No resonance" for any
 * code that has no label.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class AbilityDeterminerResonatingChamber3Procedure {
	public static String execute(Entity entity) {
		// The null check runs first so that getData is never called on null.
		if (entity == null)
			return "";
		double SavedType = 0;
		// The double is compared by exact equality, so a fractional value such as 3.2 matches none
		// of the branches.
		SavedType = ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell3);
		// The codes 1 to 21 each map to one label; because every test checks a distinct value, the
		// out-of-order middle branches cannot shadow one another.
		if (SavedType == 1) {
			return "§6Run it back§r ";
		} else if (SavedType == 2) {
			return "§fWind up§r ";
		} else if (SavedType == 3) {
			return "§l§eTeleportation§r ";
		} else if (SavedType == 4) {
			return "§9Smoke screen§r ";
		} else if (SavedType == 5) {
			return "§l§6Resurection§r ";
		} else if (SavedType == 6) {
			return "§fShard bow§r ";
		} else if (SavedType == 7) {
			return "§4Blood scourge§r ";
		} else if (SavedType == 8) {
			return "§l§d Dimensional travel§r ";
		} else if (SavedType == 9) {
			return "§l§9Portals§r ";
		} else if (SavedType == 10) {
			return "§lSacred field§r ";
		}else if (SavedType == 11) {
			return "§aPayBack§r";
		}else if (SavedType == 16) {
			return "§l§eFlight§r ";
		}else if (SavedType == 12) {
			return "§l§ePreservation§r ";
		}else if (SavedType == 17) {
			return "§l§5Squall§r ";
		}else if (SavedType == 14) {
			return "§l§bCrazy slots§r ";
		}else if (SavedType == 15) {
			return "§k§6Berserker ";
		}else if (SavedType == 13) {
			return "§lSkeleton key§r ";
		} else if (SavedType == 18) {
			return "§l§eSigth travel§r ";
		} else if (SavedType == 19) {
			return "§l§eThundercall§r ";
		}else if (SavedType == 20) {
			return "§4Top pop§r ";
		} else if (SavedType == 21) {
			return "§4Smite";
		}
		// Reached for 0, for negative codes and for any code above 21, such as 25.
		return "No resonance";
	}
}
