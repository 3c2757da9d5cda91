// Stand-in for GeckoLib's AnimatableInstanceCache: the controllers its animatable registered, by name.
package software.bernie.geckolib.animatable.instance;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;

public class AnimatableInstanceCache {
	private final GeoAnimatable animatable;
	/**
	 * Never assigned in this stub, while GeckoLib's cache hands out a manager for each id.
	 */
	private Map<String, AnimationController<?>> controllers;

	public AnimatableInstanceCache(GeoAnimatable animatable) {
		this.animatable = animatable;
	}

}
