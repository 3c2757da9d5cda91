/*
 * Defines a neutral mob effect driven by two procedures. A start procedure receives the entity
 * once when the effect is applied, and a tick procedure receives the entity's level and the entity
 * on every tick while it lasts.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.TheInterferenceSicknessEffectStartedappliedProcedure;
import resonance.procedures.TheInterferenceSicknessOnEffectActiveTickProcedure;

public class TheInterferenceSicknessMobEffect extends MobEffect {
	public TheInterferenceSicknessMobEffect() {
		super(MobEffectCategory.NEUTRAL, -8774401);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		TheInterferenceSicknessEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		TheInterferenceSicknessOnEffectActiveTickProcedure.execute(entity.level(), entity);
		// The base result is passed on unchanged, so whether the effect stays is decided by the
		// default logic.
		return super.applyEffectTick(entity, amplifier);
	}
}
