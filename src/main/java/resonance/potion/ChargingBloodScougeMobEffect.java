package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ChargingBloodScougeMobEffect extends MobEffect {
	public ChargingBloodScougeMobEffect() {
		// Beneficial marker effect with no behaviour beyond its category and colour.
		super(MobEffectCategory.BENEFICIAL, -1);
	}


}
