/*
 * Sets the two sight-travel tuning values in the entity's player variables from its FuerzaDeBell
 * tier. Then, on the server only, it gives living entities a short INMUNITY effect. The scaling
 * written here is the amount the active-tick procedure adds to SigthTravel on each call, so a
 * higher scaling makes the ray's reach grow faster.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class SigthTravelMagicEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Tiers 1, 2 and 3 each pick a fixed pair, and each field is written and synced on its own
		// fresh fetch of the attachment. For example, tier 2 gives scaling 1.5 and extra speed
		// 3.5.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.SigthTravelScaling = 1.2;
			_vars.syncPlayerVariables(entity);
			ResonancesModVariables.PlayerVariables _vars1 = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars1.SigthTravelExtraSpeed = 2.5;
			_vars1.syncPlayerVariables(entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.SigthTravelScaling = 1.5;
			_vars.syncPlayerVariables(entity);
			ResonancesModVariables.PlayerVariables _vars1 = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars1.SigthTravelExtraSpeed = 3.5;
			_vars1.syncPlayerVariables(entity);
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.SigthTravelScaling = 2;
			_vars.syncPlayerVariables(entity);
			ResonancesModVariables.PlayerVariables _vars1 = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars1.SigthTravelExtraSpeed = 5;
			_vars1.syncPlayerVariables(entity);
		} else {
			// Any other tier falls here, including 0, 4 or a negative value, and gets the largest
			// pair, 3 and 6.5. The fallback is therefore the strongest setting, not a neutral one.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.SigthTravelScaling = 3;
			_vars.syncPlayerVariables(entity);
			ResonancesModVariables.PlayerVariables _vars1 = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars1.SigthTravelExtraSpeed = 6.5;
			_vars1.syncPlayerVariables(entity);
		}
		// The effect is added only on the logical server and only to living entities, and it lasts
		// 8 ticks at amplifier 0.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, (int) 8, (int) 0));
	}
}
