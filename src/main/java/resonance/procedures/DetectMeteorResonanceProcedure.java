/*
 * Turns the entity's stored meteor resonance code into a display label that starts with Minecraft
 * section-sign formatting codes and ends with a reset code. Codes 1 to 21 each have a label. A
 * null entity gives an empty string, and any other code gives the fallback "Unknow ".
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class DetectMeteorResonanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The chain tests codes out of numeric order (16 before 12, 17, 14, 15, 13). Each branch
		// checks one exact value, so the order does not change which label is returned.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 1) {
			return "\u00A76Run it back\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 2) {
			return "\u00A7fWind up\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 3) {
			return "\u00A7l\u00A7eTeleportation\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 4) {
			return "\u00A79Smoke screen\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 5) {
			return "\u00A7l\u00A76Resurection\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 6) {
			return "\u00A7fShard bow\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 7) {
			return "\u00A74Blood scourge\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 8) {
			return "\u00A7l\u00A7d Dimensional travel\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 9) {
			return "\u00A7l\u00A79Portals\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 10) {
			return "\u00A7lSacred field\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 11) {
			return "\u00A7aPayBack\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 16) {
			return "\u00A7l\u00A7eFlight\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 12) {
			return "\u00A7l\u00A7ePreservation\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 17) {
			return "\u00A7l\u00A75Squall\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 14) {
			return "\u00A7l\u00A7bCrazy slots\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 15) {
			// This label is the only one without a trailing space, so text appended directly after
			// it will run into it.
			return "\u00A7k\u00A76Beserker\u00A7r resonance";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 13) {
			return "\u00A7lSkeleton key\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 18) {
			return "\u00A7l\u00A7eSigth travel\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 19) {
			return "\u00A7l\u00A7eThundercall\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 20) {
			return "\u00A74Top pop\u00A7r resonance ";
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 21) {
			return "\u00A7cSmite\u00A7r resonance ";
		}
		// Reached for 0, negative values, or any code above 21.
		return "Unknow ";
	}
}
