/*
 * A beneficial effect with two hooks. A start procedure runs once when the effect is applied.
 * After that, the active-tick procedure runs on every game tick with the holder's level and
 * current position until the effect ends.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.ChargingUpEffectStartedappliedProcedure;
import resonance.procedures.ChargingUpOnEffectActiveTickProcedure;

public class ChargingUpMobEffect extends MobEffect {
	public ChargingUpMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	/**
	 * Runs once on application, before any tick. It receives only the entity.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		ChargingUpEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * Always true, so the tick procedure below fires on every game tick rather than at intervals.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * The position is read on each call, so the procedure follows the holder as it moves.
	 */
	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		ChargingUpOnEffectActiveTickProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
