/*
 * A neutral mob effect with no tick or start hooks of its own.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PlayerReviveDeathMobEffect extends MobEffect {
	public PlayerReviveDeathMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}


}
