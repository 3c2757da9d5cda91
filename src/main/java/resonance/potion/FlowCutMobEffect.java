/*
 * A harmful mob effect with no tick or start hooks.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FlowCutMobEffect extends MobEffect {
	public FlowCutMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}


}
