/*
 * Advances the portal windup by adding 1 to PortalWindingUp on each call. Once the counter passes
 * 5, which is the sixth call from zero, it grants PORTALS for PortalLifetime ticks and ends
 * PORTAL_WINDUP.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class PortalWindupOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.PortalWindingUp = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).PortalWindingUp + 1;
			_vars.syncPlayerVariables(entity);
		}
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).PortalWindingUp > 5) {
			if (entity instanceof LivingEntity _toApply && !_toApply.level().isClientSide())
				_toApply.addEffect(new MobEffectInstance(ResonancesModMobEffects.PORTALS, (int) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).PortalLifetime, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ResonancesModMobEffects.PORTAL_WINDUP);
		}
	}
}
