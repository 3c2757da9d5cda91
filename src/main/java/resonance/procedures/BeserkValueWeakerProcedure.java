package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import resonance.network.ResonancesModVariables;

/**
 * Every attribute change here lowers the stored base value, not a modifier, so calling this twice
 * without a matching gain in between leaves the entity below its starting values.
 */
public class BeserkValueWeakerProcedure {
	public static void execute(Entity entity) {
		// The casts below assume a living entity with these attributes; a non-living entity or a
		// missing attribute throws instead of returning.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_()
						- (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeExtraspeed
						- ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeExtraspeed / 2));
		((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 9);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_() - 1.2);
	}
}
