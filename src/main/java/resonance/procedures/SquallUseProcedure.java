/*
 * Starts a squall burst: if bellcd is 0 and the entity has no SQUALL_BURST, it gets SQUALL_BURST
 * for 1000 ticks at amplifier 0, on the server side only. Otherwise the call does nothing.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class SquallUseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		Entity user = null;
		double growgrow = 0;
		double Grow = 0;
		double Area = 0;
		double distance = 0;
		double TrackZ = 0;
		double TrackY = 0;
		double TrackX = 0;
		double Value_Z = 0;
		double Value_X = 0;
		double Value_Y = 0;
		double Stun_Z = 0;
		double Stun_Y = 0;
		double Stun_X = 0;
		// Checking for an active SQUALL_BURST keeps repeated use from restarting its duration.
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd) == 0) && !((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(ResonancesModMobEffects.SQUALL_BURST)))
				&& entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SQUALL_BURST, 1000, 0, (false), (false)));
	}
}
