/*
 * A plain pathfinding mob with default mob attributes. Its only behaviour is running
 * DrownedMarkProcedure with its level and coordinates every base tick, after the vanilla tick
 * logic.
 */
package resonance.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

import resonance.procedures.DrownedMarkProcedure;

public class DrownedMark4Entity extends PathfinderMob {
	public DrownedMark4Entity(EntityType<DrownedMark4Entity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		// Only the level and coordinates are passed, not the entity, and this runs on both sides.
		super.baseTick();
		DrownedMarkProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ());
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
