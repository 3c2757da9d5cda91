/*
 * Reports whether the BeserkBuff player variable is set, and returns false for a null entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BuffindicatorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).BeserkBuff) {
			return true;
		}
		return false;
	}
}
