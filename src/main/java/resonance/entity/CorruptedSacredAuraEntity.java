/*
 * A GeckoLib-animated pathfinding mob with two hooks. Every base tick it runs
 * CorruptedSacredAuraOnEntityTickUpdateProcedure, and once, when its spawn is finalized, it runs
 * SacredFieldAuraEntityDiesProcedure; both get its level, position and the entity itself. Other
 * code picks the animation by name through setAnimation. The single "procedure" controller reads
 * that name each time it is evaluated and stops while the name is "empty".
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

import resonance.procedures.CorruptedSacredAuraOnEntityTickUpdateProcedure;
import resonance.procedures.SacredFieldAuraEntityDiesProcedure;

public class CorruptedSacredAuraEntity extends PathfinderMob implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Texture key that is only read back through getTexture; this class changes it only in
	 * setTexture and never writes it to saved data.
	 */
	private String texture = "sacredfield";
	/**
	 * Name of the animation the controller plays, where the sentinel "empty" means play nothing.
	 * It must never be null, because procedurePredicate calls equals on it.
	 */
	public String animationprocedure = "empty";

	public CorruptedSacredAuraEntity(EntityType<CorruptedSacredAuraEntity> type, Level world) {
		super(type, world);
	}

	public void setTexture(String texture) {
		this.texture = texture;
	}

	public String getTexture() {
		return this.texture;
	}

	@Override
	public void baseTick() {
		// Super runs first so vanilla per-tick state is updated before the procedure reads the
		// position. baseTick runs on both client and server, so the procedure is called on both
		// sides.
		super.baseTick();
		CorruptedSacredAuraOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// Vanilla spawn setup runs first and its group data is returned unchanged. The procedure
		// runs only when a spawn path calls finalizeSpawn, not when the entity is reloaded from a
		// save.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		SacredFieldAuraEntityDiesProcedure.execute(world, this.getX(), this.getY(), this.getZ(), this);
		return retval;
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	private PlayState procedurePredicate(AnimationState<CorruptedSacredAuraEntity> event) {
		// Checked on each evaluation: "empty" stops the controller, and any other name is wrapped
		// as a play-once animation and the controller continues.
		if (this.animationprocedure.equals("empty"))
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenPlay(this.animationprocedure));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller named "procedure" with a 4-tick transition whenever it switches between
		// animations.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
