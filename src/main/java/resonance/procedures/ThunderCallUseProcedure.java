/*
 * When used, it starts a CHARGING_UP effect lasting 999900 ticks, with no ambient particles and no
 * icon. This happens only when bellcd is 0 and only on the server side.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class ThunderCallUseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.CHARGING_UP, 999900, 0, false, false));
		}
	}
}
