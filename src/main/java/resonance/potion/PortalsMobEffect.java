/*
 * A beneficial effect whose only behaviour is a start procedure, run once with the holder on
 * application.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.PortalsEffectStartedappliedProcedure;

public class PortalsMobEffect extends MobEffect {
	public PortalsMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	/**
	 * With no tick hook, this is the only call the effect makes.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		PortalsEffectStartedappliedProcedure.execute(entity);
	}
}
