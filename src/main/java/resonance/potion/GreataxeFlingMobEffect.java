/*
 * A beneficial effect whose only behaviour is a start procedure, run once with the holder when the
 * effect is applied.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.GreataxeFlingEffectStartedappliedProcedure;

public class GreataxeFlingMobEffect extends MobEffect {
	public GreataxeFlingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	/**
	 * There is no tick hook, so this is the single call the effect makes.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		GreataxeFlingEffectStartedappliedProcedure.execute(entity);
	}
}
