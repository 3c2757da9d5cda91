/*
 * Discards the hit entity on the server side when it is an AstralKhightEntity or
 * SolarKhightEntity; any other entity is left untouched.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.entity.AstralKhightEntity;
import resonance.entity.SolarKhightEntity;

public class CoreprojectileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof AstralKhightEntity) {
			if (!entity.level().isClientSide())
				entity.discard();
		} else if (entity instanceof SolarKhightEntity) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
