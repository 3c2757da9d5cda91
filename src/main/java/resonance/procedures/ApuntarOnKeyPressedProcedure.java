/*
 * Switches a living entity from holding M_4 to holding M_4_AIM. It saves the held stack's damage
 * as "Ammo", applies slowness and RAFAGA_CD on the server, tags the old stack with "aimstart", and
 * sets "Apuntando". It then puts a fresh M_4_AIM in the main hand. DejarDeApuntarProcedure does
 * the reverse.
 */
package resonance.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;
import resonance.item.M4Item;

public class ApuntarOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ResonancesModItems.M_4.get()) {
			// Must be read before the swap below, because the replacement stack is newly built
			// with damage 0.
			entity.getPersistentData()
					.putDouble("Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue());
			if (entity instanceof LivingEntity _entity) {
				// The effect is added only on the server: amplifier 1 (level II) for 99999 ticks,
				// with ambient and visible both false.
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 99999, 1, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				// RAFAGA_CD lasts only 4 ticks.
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.RAFAGA_CD, 4, 1, false, false));
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof M4Item) {
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "aimstart"));
			}
			entity.getPersistentData().putBoolean("Apuntando", true);
			if (entity instanceof LivingEntity _setstack) {
				// A new single stack replaces whatever was held, so the old stack's damage does
				// not carry over.
				ItemStack _setstackstack = new ItemStack(ResonancesModItems.M_4_AIM.get()).copy();
				_setstackstack.setCount(1);
				_setstack.setItemInHand(InteractionHand.MAIN_HAND, _setstackstack);
				if (_setstack instanceof Player _player)
					_player.getInventory().setChanged();
			}
		}
	}
}
