/*
 * A neutral effect with two hooks. A start procedure runs once with the holder when the effect is
 * applied. After that, a tick procedure runs with the holder on every game tick until the effect
 * ends. Neither hook receives a level or a position.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.SightTravellingEffectStartedappliedProcedure;
import resonance.procedures.SightTravellingOnEffectActiveTickProcedure;

public class SightTravellingMobEffect extends MobEffect {
	public SightTravellingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * Runs once on application, before the first tick.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		SightTravellingEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * Always true, so the tick procedure is never throttled.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		SightTravellingOnEffectActiveTickProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
