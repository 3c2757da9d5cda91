/*
 * A harmful effect that passes only its holder to ReaperMarkOnEffectActiveTickProcedure on every
 * game tick while active.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.ReaperMarkOnEffectActiveTickProcedure;

public class ReaperMarkMobEffect extends MobEffect {
	public ReaperMarkMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	/**
	 * Always true, so the procedure runs every tick regardless of duration or amplifier.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		ReaperMarkOnEffectActiveTickProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
