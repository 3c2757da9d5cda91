/*
 * True only when the entity's BeserkLifeBuff exceeds 500; exactly 500, less, or a null entity
 * gives false.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BarsBarrita10Procedure {
public static boolean execute(Entity entity) {
if (entity == null) return false;
if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).BeserkLifeBuff) > 500) {
return true;
}
return false;
}
}
