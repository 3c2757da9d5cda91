/*
 * Turns the StoredBell value in an entity's player variables into a display label showing which
 * resonance is stored. Each code from 1 to 21 maps to one fixed name wrapped in section-sign
 * formatting codes, and any other value gives a placeholder label.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class StoredResonanceRegisterProcedure {
	/**
	 * A null entity returns an empty string, not the placeholder, so callers show no text at all
	 * when there is no entity to read.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each branch reads the attachment again and compares it with ==, so only an exact match
		// picks a label; for example, StoredBell 3 returns the Teleportation label.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 1) {
			return "\u00a76Run it back\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 2) {
			return " \u00a7fWind up\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 3) {
			return "\u00a7l\u00a7eTeleportation\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 4) {
			return " \u00a79Smoke screen\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 5) {
			return " \u00a7l\u00a76Resurection\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 6) {
			return " \u00a7fShard bow\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 7) {
			return " \u00a74Blood scourge\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 8) {
			return "\u00a7l\u00a7d Dimensional travel\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 9) {
			return " \u00a7l\u00a79Portals\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 10) {
			return " \u00a7lSacred field\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 11) {
			return " \u00a7aPayBack\u00a7r";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 16) {
			return " \u00a7l\u00a7eFlight\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 12) {
			return " \u00a7l\u00a7ePreservation\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 17) {
			return " \u00a7l\u00a75Repulsion\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 14) {
			return " \u00a7l\u00a7bCrazy slots\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 15) {
			return " \u00a7l\u00a76Berserker\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 18) {
			return "\u00a7l\u00a7eSigth travel\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 19) {
			return "\u00a7l\u00a7eThundercall\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 20) {
			return "\u00a74Top pop\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 13) {
			return "\u00a7lSkeleton key\u00a7r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).StoredBell == 21) {
			return "\u00a7cSmite";
		} else {
			return " \u00a7l-No resonance-";
		}
	}
}
