package resonance.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;

/**
 * Starts firing only when the main hand holds either M4 variant.
 */
public class DispararOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == ResonancesModItems.M_4.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == ResonancesModItems.M_4_AIM.get()) {
			// Sets the firing flag read by DisparandoPocionProcedure.
			entity.getPersistentData().m_128379_("disparando", (true));
			// Effects are applied only on the server side; the near-endless duration keeps it
			// active until removed elsewhere.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ResonancesModMobEffects.DISPARANDO.get(), 9999999, 1, false, false));
		}
	}
}
