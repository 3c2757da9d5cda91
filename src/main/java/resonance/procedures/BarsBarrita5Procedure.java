/*
 * True only when the entity's BeserkLifeBuff exceeds 250; exactly 250, less, or a null entity
 * gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BarsBarrita5Procedure {
public static boolean execute(Entity entity) {
if (entity == null) return false;
if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).BeserkLifeBuff) > 250) {
return true;
}
return false;
}
}
