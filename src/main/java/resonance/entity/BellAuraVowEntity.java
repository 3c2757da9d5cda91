/*
 * A GeckoLib-animated pathfinding mob in the bell aura family, set apart only by its default
 * texture name. Every base tick finishes vanilla processing and then calls the tick procedure
 * shared by the family. Its one controller plays whatever name animationprocedure holds, or stops
 * while it holds "empty". Attributes are unchanged vanilla mob defaults.
 */
package resonance.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

import resonance.procedures.BellAuraOnEntityTickUpdateProcedure;

public class BellAuraVowEntity extends PathfinderMob implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private String texture = "vow";
	public String animationprocedure = "empty";

	public BellAuraVowEntity(EntityType<BellAuraVowEntity> type, Level world) {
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
		super.baseTick();
		// The vanilla base tick must finish first, so the shared procedure works on this tick's
		// state rather than the previous one's.
		BellAuraOnEntityTickUpdateProcedure.execute(this);
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	private PlayState procedurePredicate(AnimationState<BellAuraVowEntity> event) {
		if (this.animationprocedure.equals("empty"))
			return PlayState.STOP;
		// A stored "empty" halts the controller; otherwise the name is handed to GeckoLib and
		// played once, blending in over 4 ticks.
		return event.setAndContinue(RawAnimation.begin().thenPlay(this.animationprocedure));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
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
