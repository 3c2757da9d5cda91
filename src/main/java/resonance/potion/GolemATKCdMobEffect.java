/*
 * A neutral mob effect with no tick or start hooks of its own.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GolemATKCdMobEffect extends MobEffect {
	public GolemATKCdMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}


}
