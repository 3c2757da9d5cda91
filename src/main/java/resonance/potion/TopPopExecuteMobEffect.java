/*
 * A harmful effect whose only behaviour is a start procedure, run once with the holder's level and
 * the holder when the effect is applied.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.TopPopExecuteEffectStartedappliedProcedure;

public class TopPopExecuteMobEffect extends MobEffect {
	public TopPopExecuteMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	/**
	 * With no tick hook, this single call is all the effect does.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		TopPopExecuteEffectStartedappliedProcedure.execute(entity.level(), entity);
	}
}
