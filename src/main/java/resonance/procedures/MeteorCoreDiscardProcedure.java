/*
 * Removes every MeteorCoreEntity near a given point, acting only on the server side of each
 * entity's level.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.entity.MeteorCoreEntity;

/**
 * The bell giver's discard button: despawns the meteor core the menu was opened at.
 */
public class MeteorCoreDiscardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			final Vec3 _center = new Vec3(x, y, z);
			// inflate(4 / 2d) grows the empty box by 2 on each side, giving a 4-block cube around
			// the point. Every core inside it is discarded, not only the nearest, so two cores 1.5
			// blocks from the point both go.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof MeteorCoreEntity) {
					if (!entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
		}
	}
}
