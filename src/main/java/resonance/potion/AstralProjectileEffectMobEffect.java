/*
 * Defines a harmful mob effect that hands its behaviour to two procedures. One runs once when the
 * effect starts and takes no arguments; the other runs on every tick while the effect lasts and
 * gets the entity's level and the entity.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.AstralProjectileEffectEffectStartedappliedProcedure;
import resonance.procedures.AstralProjectileEffectOnEffectActiveTickProcedure;

public class AstralProjectileEffectMobEffect extends MobEffect {
	public AstralProjectileEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092340);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		AstralProjectileEffectEffectStartedappliedProcedure.execute();
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		AstralProjectileEffectOnEffectActiveTickProcedure.execute(entity.level(), entity);
		// Returning the base result leaves the default decision on whether the effect stays
		// active.
		return super.applyEffectTick(entity, amplifier);
	}
}
