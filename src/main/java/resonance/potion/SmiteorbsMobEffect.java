/*
 * A beneficial effect whose only behaviour is a start procedure, run once with the holder on
 * application.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.SmiteorbsEffectStartedappliedProcedure;

public class SmiteorbsMobEffect extends MobEffect {
	public SmiteorbsMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	/**
	 * There is no tick hook, so nothing repeats while the effect lasts.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		SmiteorbsEffectStartedappliedProcedure.execute(entity);
	}
}
