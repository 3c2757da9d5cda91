/*
 * Builds the display label for an entity's Habilidad value straight from its PLAYER_VARIABLES
 * attachment, computed fresh on each call and not stored anywhere. The values 1 to 21 map to fixed
 * formatted strings, and any other value gives the "-No resonance-" string.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class ResonanceRegisterProcedure {
	/**
	 * A null entity yields an empty string rather than null, so callers can still append or
	 * display the result.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// This is an equality chain on distinct values, so branch order does not matter. For
		// example, Habilidad 0 matches nothing and falls through to the final else.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 1) {
			// These strings are kept apart from the ones ResonanceRegisterGuiProcedure stores in
			// HabilidadTexto, and several differ in leading spaces and wording. A change to one
			// list does not carry over to the other.
			return "§6Run it back§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 2) {
			return " §fWind up§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 3) {
			return "§l§eTeleportation§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 4) {
			return " §9Smoke screen§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 5) {
			return " §l§6Resurection§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 6) {
			return " §fShard bow§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 7) {
			return " §4Blood scourge§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 8) {
			return "§l§d Dimensional travel§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 9) {
			return " §l§9Portals§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 10) {
			return " §lSacred field§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 11) {
			return " §aPayBack§r";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 16) {
			return " §l§eFlight§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 12) {
			return " §l§ePreservation§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 17) {
			return "§l§5Squall§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 14) {
			return " §l§bCrazy slots§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 15) {
			return " §l§6Beserker§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 18) {
			return "§l§eSigth travel§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 19) {
			return "§l§eThundercall§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 20) {
			return "§4Top pop§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 13) {
			return "§lSkeleton key§r ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 21) {
			// This label has no closing §r and no trailing space.
			return "§cSmite";
		} else {
			// Covers 0, negative values and anything above 21.
			return " §l-No resonance-";
		}
	}
}
