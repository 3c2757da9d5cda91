/*
 * Defines a beneficial mob effect whose only behaviour is running a start procedure on the
 * affected entity when the effect is first applied.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.SacredBlessingStartProcedure;

public class SacredBlessingMobEffect extends MobEffect {
	public SacredBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -8801025);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		SacredBlessingStartProcedure.execute(entity);
	}
}
