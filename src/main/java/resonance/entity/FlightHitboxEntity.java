/*
 * A pathfinding mob with default mob attributes that adds a single hook. Once its spawn is
 * finalized, it hands the level and itself to FlightHitboxOnInitialEntitySpawnProcedure.
 */
package resonance.entity;

import javax.annotation.Nullable;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import resonance.procedures.FlightHitboxOnInitialEntitySpawnProcedure;

public class FlightHitboxEntity extends PathfinderMob {
	public FlightHitboxEntity(EntityType<FlightHitboxEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// Vanilla spawn setup runs first and its group data is returned unchanged. The procedure
		// runs only on spawn paths that call finalizeSpawn, not when the entity is reloaded from a
		// save.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		FlightHitboxOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
