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
 * Reverse of aiming: returns the aim variant to a plain M4, storing ammo before the swap.
 */
public class DejarDeApuntarProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ResonancesModItems.M_4_AIM.get()) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ResonancesModMobEffects.RAFAGA_CD.get(), 4, 1, false, false));
			}
			// Damage is saved from the aiming stack before it is replaced by a fresh one.
			entity.getPersistentData().m_128347_("Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_());
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof M4Item) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "aimend");
			}
			// "Apuntando" is set to true here as well, not false.
			entity.getPersistentData().m_128379_("Apuntando", true);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(ResonancesModMobEffects.AIM.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
			// Removes the aim and slowness effects, then puts a new undamaged M4 in the main hand.
			if (entity instanceof LivingEntity _setstack) {
				ItemStack _setstackstack = new ItemStack(ResonancesModItems.M_4.get()).m_41777_();
				_setstackstack.m_41764_(1);
				_setstack.m_21008_(InteractionHand.MAIN_HAND, _setstackstack);
				if (_setstack instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
