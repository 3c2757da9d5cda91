/*
 * Defines a beneficial mob effect that runs a procedure once, with the affected entity, when the
 * effect starts. Per-tick behaviour is left to the base class.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.ArrowShootEffectStartedapplied2Procedure;

public class ArrowShootMobEffect extends MobEffect {
	/**
	 * The second argument is the effect's colour.
	 */
	public ArrowShootMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		ArrowShootEffectStartedapplied2Procedure.execute(entity);
	}
}
