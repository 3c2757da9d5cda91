/*
 * Defines a pathfinding mob, with default attributes and no animation, that reacts to spawning and
 * right-clicks. On a fresh spawn it runs MeteorCoreOnInitialEntitySpawnProcedure with the level
 * and the mob. Each player interaction runs a right-click procedure with the level, the mob and
 * the player.
 */
package resonance.entity;

import javax.annotation.Nullable;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import resonance.procedures.MeteorCoreOnInitialEntitySpawnProcedure;
import resonance.procedures.VowOfCorruptCoreRightClickedOnEntityProcedure;

public class VowOfCorruptCoreEntity extends PathfinderMob {
	public VowOfCorruptCoreEntity(EntityType<VowOfCorruptCoreEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// This runs after vanilla spawn setup and only for fresh spawns, not when the mob is
		// reloaded from a save.
		MeteorCoreOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The result is fixed before anything else runs: SUCCESS on the client and CONSUME on the
		// server. The interaction therefore counts as handled regardless of what the superclass
		// returns.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		super.mobInteract(sourceentity, hand);
		// mobInteract is called on both client and server, so this runs on each side; the level
		// passed in lets the procedure tell the two apart.
		VowOfCorruptCoreRightClickedOnEntityProcedure.execute(this.level(), this, sourceentity);
		return retval;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
