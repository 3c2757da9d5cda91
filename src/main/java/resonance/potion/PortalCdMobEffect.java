/*
 * A neutral mob effect with no tick or start hooks.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PortalCdMobEffect extends MobEffect {
	public PortalCdMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}


}
