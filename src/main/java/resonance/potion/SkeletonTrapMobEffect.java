/*
 * Declares a harmful mob effect with a fixed tint and no further behaviour.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SkeletonTrapMobEffect extends MobEffect {
	public SkeletonTrapMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}


}
