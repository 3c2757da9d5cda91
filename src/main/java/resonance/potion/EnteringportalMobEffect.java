/*
 * A neutral effect with two hooks. A start procedure receives the holder's position at the moment
 * of application. After that, a tick procedure receives the level and the holder on every game
 * tick.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.EnteringportalEffectStartedappliedProcedure;
import resonance.procedures.EnteringportalOnEffectActiveTickProcedure;

public class EnteringportalMobEffect extends MobEffect {
	public EnteringportalMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * The position is read once, here, and passed as separate coordinates rather than being read
	 * later.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		EnteringportalEffectStartedappliedProcedure.execute(entity.getX(), entity.getY(), entity.getZ(), entity);
	}

	/**
	 * Always true, so the tick procedure runs every game tick.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * No position is passed; the procedure gets only the level and the entity.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		EnteringportalOnEffectActiveTickProcedure.execute(entity.level(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
