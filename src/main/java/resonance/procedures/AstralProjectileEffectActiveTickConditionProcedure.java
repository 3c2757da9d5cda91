/*
 * Reports whether the entity is alive, and treats a null entity as not alive.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class AstralProjectileEffectActiveTickConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isAlive() == true) {
			return true;
		}
		return false;
	}
}
