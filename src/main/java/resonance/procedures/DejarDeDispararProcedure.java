/*
 * Clears the "disparando" flag in persistent data and, for living entities, removes the DISPARANDO
 * effect.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModMobEffects;

public class DejarDeDispararProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("disparando", false);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(ResonancesModMobEffects.DISPARANDO);
	}
}
