package resonance.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;
import resonance.item.M4Item;

/**
 * Swaps the held M4 for the aiming variant. The order matters: ammo and animation are read from
 * the M4 before it is replaced.
 */
public class ApuntarOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ResonancesModItems.M_4.get()) {
			// Ammo is kept as the stack's damage value, because the new stack created below starts
			// fresh.
			entity.getPersistentData()
					.m_128347_("Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_());
			if (entity instanceof LivingEntity _entity) {
				// Effects are applied on the server only: a long, near-permanent slowness while
				// aiming and a 4-tick cooldown.
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 99999, 1, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ResonancesModMobEffects.RAFAGA_CD.get(), 4, 1, false, false));
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof M4Item) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "aimstart");
			}
			entity.getPersistentData().m_128379_("Apuntando", true);
			if (entity instanceof LivingEntity _setstack) {
				// The new stack has no damage and no tags, so ammo must be restored from the
				// "Ammo" data elsewhere.
				ItemStack _setstackstack = new ItemStack(ResonancesModItems.M_4_AIM.get()).m_41777_();
				_setstackstack.m_41764_(1);
				_setstack.m_21008_(InteractionHand.MAIN_HAND, _setstackstack);
				if (_setstack instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
