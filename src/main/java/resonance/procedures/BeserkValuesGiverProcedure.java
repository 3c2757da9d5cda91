package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import resonance.network.ResonancesModVariables;

/**
 * Each attribute change raises the stored base value directly, so a later weakening has to
 * subtract the same amounts for the entity to end where it started.
 */
public class BeserkValuesGiverProcedure {
	public static void execute(Entity entity) {
		// A missing capability falls back to a fresh default PlayerVariables, so a non-player
		// still gets the fixed +5 and +0.5 raises while the three capability-driven raises use
		// default values.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22285_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()
						+ (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).ArmorThickness);
		((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()
						+ (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).BeserkExtraArmor);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_()
						+ (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).BeserkLifeExtraspeed);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() + 5);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_() + 0.5);
	}
}
