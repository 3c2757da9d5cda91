/*
 * Spawns one arrow from a living shooter, aimed exactly along where the shooter is looking. It
 * does this only on a server level. Any other level or entity type does nothing.
 */
package resonance.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Fires one arrow along the shooter's look direction once the crazy slots bow is fully strung.
 */
public class BowQuickShootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both checks must pass. A client level or a non-living entity skips the shot entirely.
		if (world instanceof ServerLevel _level && entity instanceof LivingEntity _shooter) {
			// The shooter becomes the arrow's owner. A plain arrow stack is given as the pickup
			// item, and no weapon stack is given.
			AbstractArrow _entityToSpawn = new Arrow(_level, _shooter, new ItemStack(Items.ARROW), null);
			// The look vector is unit length, so the velocity is 3 blocks per tick. An inaccuracy
			// of 0 means no random spread. For example, a shooter looking straight along +x sends
			// the arrow at (3, 0, 0).
			_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 3, 0);
			// Until the arrow is added here, it exists only in memory and is not part of the
			// world.
			_level.addFreshEntity(_entityToSpawn);
		}
	}
}
