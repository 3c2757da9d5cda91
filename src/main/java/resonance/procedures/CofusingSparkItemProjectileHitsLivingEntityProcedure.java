/*
 * Turns the hit entity's eyes toward the point (x, 90, z), whatever its own height, and zeroes its
 * velocity. A null entity is ignored.
 */
package resonance.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CofusingSparkItemProjectileHitsLivingEntityProcedure {
	public static void execute(double x, double z, Entity entity) {
		if (entity == null)
			return;
		entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(x, 90, z));
		entity.setDeltaMovement(new Vec3(0, 0, 0));
	}
}
