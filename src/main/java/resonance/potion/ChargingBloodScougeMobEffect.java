/*
 * A beneficial effect that runs ReaperChargeProcedure on every game tick while it is active. Each
 * call gets the holder's level, its position at that moment and the holder itself.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.ReaperChargeProcedure;

public class ChargingBloodScougeMobEffect extends MobEffect {
	public ChargingBloodScougeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	/**
	 * Returning true whatever the duration or amplifier means the charge procedure is never
	 * skipped on any tick.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		ReaperChargeProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
