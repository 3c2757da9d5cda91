/*
 * True only when the entity's BeserkLifeBuff exceeds 1000; exactly 1000, less, or a null entity
 * gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BarsBarrita18Procedure {
public static boolean execute(Entity entity) {
if (entity == null) return false;
if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).BeserkLifeBuff) > 1000) {
return true;
}
return false;
}
}
