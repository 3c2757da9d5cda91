/*
 * Defines a pathfinding marker mob with default attributes, tied to three procedures. The first
 * runs on a fresh spawn with the level and the mob. The second is called every base tick with no
 * arguments. The third runs with the level and the mob whenever a player collides with it.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import resonance.procedures.WayPoint1OnEntityTickUpdateProcedure;
import resonance.procedures.WayPoint1OnInitialEntitySpawnProcedure;
import resonance.procedures.WayPoint1PlayerCollidesWithThisEntityProcedure;

public class WayPoint1Entity extends PathfinderMob {
	public WayPoint1Entity(EntityType<WayPoint1Entity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// This runs once per fresh spawn, after vanilla setup, and is not repeated when the mob is
		// reloaded from a save.
		WayPoint1OnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Called every tick on both sides after vanilla base ticking; it receives no arguments at
		// all.
		WayPoint1OnEntityTickUpdateProcedure.execute();
	}

	@Override
	public void playerTouch(Player sourceentity) {
		super.playerTouch(sourceentity);
		// The touching player is not passed on, so the procedure only sees the level and this
		// waypoint. Because playerTouch fires on each tick of overlap, it can run many times
		// during one contact.
		WayPoint1PlayerCollidesWithThisEntityProcedure.execute(this.level(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
