/*
 * Reverses ApuntarOnKeyPressedProcedure when the main hand holds M_4_AIM. It adds RAFAGA_CD on the
 * server, saves that stack's damage as "Ammo", tags it "aimend" if its item is an M4Item, and
 * clears "Apuntando". It then removes the AIM and slowness effects and puts back a fresh M_4.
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

public class DejarDeApuntarProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any other held item, or a non-living entity (empty stack), leaves every value unchanged.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ResonancesModItems.M_4_AIM.get()) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.RAFAGA_CD, 4, 1, false, false));
			}
			// Must come before the swap, since the new M_4 stack starts with damage 0.
			entity.getPersistentData().putDouble("Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue());
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof M4Item) {
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "aimend"));
			}
			// "Apuntando" is set to false here.
			entity.getPersistentData().putBoolean("Apuntando", false);
			// Unlike the addEffect above, removal runs on either side with no client check.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ResonancesModMobEffects.AIM);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
			if (entity instanceof LivingEntity _setstack) {
				// A single new stack replaces the held one outright; setChanged marks a player's
				// inventory as modified.
				ItemStack _setstackstack = new ItemStack(ResonancesModItems.M_4.get()).copy();
				_setstackstack.setCount(1);
				_setstack.setItemInHand(InteractionHand.MAIN_HAND, _setstackstack);
				if (_setstack instanceof Player _player)
					_player.getInventory().setChanged();
			}
		}
	}
}
