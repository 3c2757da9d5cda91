// Stand-in for GeckoLib's AnimatableManager: its ControllerRegistrar collects an animatable's controllers.
package software.bernie.geckolib.animation;

import java.util.Map;

public class AnimatableManager {
	public static class ControllerRegistrar {
		private final Map<String, AnimationController<?>> controllers;

		public ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
			this.controllers = controllers;
		}

		public ControllerRegistrar add(AnimationController<?> controller) {
			controllers.put(controller.getName(), controller);
			return this;
		}
	}
}
