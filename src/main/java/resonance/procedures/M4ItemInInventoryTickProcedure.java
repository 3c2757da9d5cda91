/*
 * When the entity is a player carrying an M_4 or M_4_AIM item, damages the main-hand stack by the
 * persistent Ammo value and clears the Apuntando flag. Whatever the inventory holds, any living
 * entity on the server then gets a 3-tick Haste effect.
 */
package resonance.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import resonance.init.ResonancesModItems;

public class M4ItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof Player _player
				&& _player.getInventory().contains(new ItemStack(ResonancesModItems.M_4.get())))
				|| (entity instanceof Player _player2
						&& _player2.getInventory().contains(new ItemStack(ResonancesModItems.M_4_AIM.get()))))) {
			// M_4 is checked first, so a player carrying both kinds takes this branch. Both
			// branches do the same work.
			if (entity instanceof Player _player
					&& _player.getInventory().contains(new ItemStack(ResonancesModItems.M_4.get()))) {
				// Damage lands on the main-hand stack, which need not be the M4 found in the
				// inventory. Ammo is truncated to an int, so 2.7 applies 2. When the stack breaks,
				// the callback sets the main hand's damage value to 0.
				if (entity.level() instanceof ServerLevel _level)
					(entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(
							(int) entity.getPersistentData().getDouble("Ammo"), _level, null, _stkprov -> {
								(entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
										.setDamageValue((int) 0);
							});
				entity.getPersistentData().putBoolean("Apuntando", (false));
			} else if (entity instanceof Player _player
					&& _player.getInventory().contains(new ItemStack(ResonancesModItems.M_4_AIM.get()))) {
				if (entity.level() instanceof ServerLevel _level)
					(entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(
							(int) entity.getPersistentData().getDouble("Ammo"), _level, null, _stkprov -> {
								(entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
										.setDamageValue((int) 0);
							});
				entity.getPersistentData().putBoolean("Apuntando", (false));
			}
		}
		// Runs on every server-side call, even when neither item is carried. With a 3-tick
		// duration the effect lasts only while calls keep coming, and amplifier 111 is passed as
		// given.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 3, 111, false, false));
	}
}
