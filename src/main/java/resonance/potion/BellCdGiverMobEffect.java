package resonance.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import resonance.procedures.BellCdGiverOnEffectActiveTickProcedure;

/**
 * Defines a harmful mob effect that hands the entity and amplifier to a procedure on every tick it
 * is active.
 */
public class BellCdGiverMobEffect extends MobEffect {
	public BellCdGiverMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		BellCdGiverOnEffectActiveTickProcedure.execute(entity, amplifier);
		// The procedure runs first, then the base result is returned, and that result decides
		// whether the effect stays.
		return super.applyEffectTick(entity, amplifier);
	}
}
