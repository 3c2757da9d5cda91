package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModMobEffects;

public class RafagaCDPocionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each call counts Rafaga down by one until it reaches 0. Only at 0 are the cooldown
		// effect and the RafagaCD flag cleared.
		if (entity.getPersistentData().m_128459_("Rafaga") != 0) {
			// A negative value keeps decreasing and never reaches 0.
			entity.getPersistentData().m_128347_("Rafaga", (entity.getPersistentData().m_128459_("Rafaga") - 1));
		} else if (entity.getPersistentData().m_128459_("Rafaga") == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(ResonancesModMobEffects.RAFAGA_CD.get());
			entity.getPersistentData().m_128379_("RafagaCD", false);
		}
	}
}
