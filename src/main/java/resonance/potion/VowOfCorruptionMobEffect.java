/*
 * Defines a neutral mob effect run by two procedures. When it starts, a procedure receives both
 * the entity's level and the entity; on every later tick, a second procedure receives only the
 * entity.
 */
package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.VowOfCorruptionEffectStartedappliedProcedure;
import resonance.procedures.VowOfCorruptionOnEffectActiveTickProcedure;

public class VowOfCorruptionMobEffect extends MobEffect {
	public VowOfCorruptionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -65485);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		VowOfCorruptionEffectStartedappliedProcedure.execute(entity.level(), entity);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		VowOfCorruptionOnEffectActiveTickProcedure.execute(entity);
		// Handing back the base result keeps the default choice on whether the effect remains.
		return super.applyEffectTick(entity, amplifier);
	}
}
