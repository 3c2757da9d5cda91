/*
 * A harmful mob effect with no tick or start hooks.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RepulsionMarkMobEffect extends MobEffect {
	public RepulsionMarkMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}


}
