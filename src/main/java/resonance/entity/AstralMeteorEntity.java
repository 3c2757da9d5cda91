/*
 * A hostile GeckoLib-animated mob with no behaviour beyond vanilla Monster. It stores a texture
 * name and an animation name, and its one "procedure" controller plays the stored name, or stops
 * while that name is "empty". Attributes come unchanged from the vanilla mob defaults.
 */
package resonance.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AstralMeteorEntity extends Monster implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private String texture = "newmeteor";
	/**
	 * The field is public, so outside code can write it directly; setAnimation does the same
	 * assignment.
	 */
	public String animationprocedure = "empty";

	public AstralMeteorEntity(EntityType<AstralMeteorEntity> type, Level world) {
		super(type, world);
	}

	public void setTexture(String texture) {
		this.texture = texture;
	}

	public String getTexture() {
		return this.texture;
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	private PlayState procedurePredicate(AnimationState<AstralMeteorEntity> event) {
		if (this.animationprocedure.equals("empty"))
			return PlayState.STOP;
		// The controller evaluates this repeatedly, so a new animationprocedure value switches the
		// animation at the next evaluation, blending over the 4 ticks set in registerControllers.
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
