/*
 * A neutral effect whose only behaviour is a start procedure, run once with the holder when the
 * effect is applied.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.DimensionalflingEffectStartedappliedProcedure;

public class DimensionalflingMobEffect extends MobEffect {
	public DimensionalflingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * Because there is no tick hook, nothing here repeats while the effect lasts.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		DimensionalflingEffectStartedappliedProcedure.execute(entity);
	}
}
