/*
 * Handles one use of the portal ability while bellcd is 0. It sets PortalLifetime from
 * FuerzaDeBell, then starts a 100-tick PORTAL_WINDUP if the entity has no PORTALS effect, or a
 * 30-tick PORTAL_ATTACK if it already has one. The windup tick procedure later reads
 * PortalLifetime as the PORTALS duration, so the lifetime is written before the windup starts.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class PortalUseProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double PortalDuration = 0;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
			// FuerzaDeBell 1, 2, 3 and 4 give 100, 160, 200 and 300; any other value keeps the
			// previous PortalLifetime.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.PortalLifetime = 100;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.PortalLifetime = 160;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.PortalLifetime = 200;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.PortalLifetime = 300;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.hasEffect(ResonancesModMobEffects.PORTALS) : false) == false) {
				// Effects are added only on the server side, and both are created with ambient and
				// visible set to false.
				if (entity instanceof LivingEntity _toApply && !_toApply.level().isClientSide())
					_toApply.addEffect(new MobEffectInstance(ResonancesModMobEffects.PORTAL_WINDUP, 100, 0, false, false));
			} else {
				if (entity instanceof LivingEntity _toApply && !_toApply.level().isClientSide())
					_toApply.addEffect(new MobEffectInstance(ResonancesModMobEffects.PORTAL_ATTACK, 30, 0, false, false));
			}
		}
	}
}
