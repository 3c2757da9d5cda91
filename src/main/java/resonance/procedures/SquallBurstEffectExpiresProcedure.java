/*
 * Ends a squall burst by turning its accumulated SquallLimitTime into cooldown. It adds that time
 * plus a FuerzaDeBell-based amount to bellcd, clears SquallLimitTime, grants SQUAL_REFRESHING and
 * then runs CorruptResonancePunishScriptProcedure.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class SquallBurstEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// FuerzaDeBell 1 to 4 give a smaller extra amount as the value rises; any other value adds
		// 0.
		double Multiplier = 0;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
			Multiplier = 2.25;
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
			Multiplier = 2.0;
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
			Multiplier = 1.75;
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
			Multiplier = 1.45;
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Example: bellcd 0, SquallLimitTime 12 and FuerzaDeBell 2 give bellcd 14.0.
			_vars.bellcd = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SquallLimitTime + Multiplier;
			_vars.syncPlayerVariables(entity);
		}
		{
			// This must follow the bellcd update, since clearing first would drop the accumulated
			// time from the sum.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.SquallLimitTime = 0;
			_vars.syncPlayerVariables(entity);
		}
		// Lasts 600 ticks at amplifier 1 with no ambient or particle flags, and is added only on
		// the server side.
		if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
			livingEntity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SQUAL_REFRESHING, 600, 1, (false), (false)));
		CorruptResonancePunishScriptProcedure.execute(world, entity);
	}
}
