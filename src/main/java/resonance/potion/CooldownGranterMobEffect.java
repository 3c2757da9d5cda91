/*
 * A neutral effect that passes its holder to CooldownGranterOnEffectActiveTickProcedure on every
 * game tick while it lasts. No level or position is given.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.CooldownGranterOnEffectActiveTickProcedure;

public class CooldownGranterMobEffect extends MobEffect {
	public CooldownGranterMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * Always true, so the procedure runs on every tick, unthrottled by duration or amplifier.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		CooldownGranterOnEffectActiveTickProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
