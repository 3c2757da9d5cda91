/*
 * Declares a harmful mob effect with a fixed tint and no behaviour of its own.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AntiInmunityMobEffect extends MobEffect {
	public AntiInmunityMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}


}
