/*
 * A beneficial mob effect with no tick or start hooks.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SmokeScreenMobEffect extends MobEffect {
	public SmokeScreenMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}


}
