/*
 * Starts the smoke screen when bellcd is 0 and the smokescreen persistent flag is not set. It
 * copies the four worn armour slots into armor0 to armor3 and syncs them, then empties the slots.
 * It sets the flag and, on the server, applies invisibility and SMOKE_SCREEN for 200 ticks each.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

/**
 * Smoke screen use: stores the worn armour in armor0 to armor3 and takes it off, then makes the
 * user invisible under SMOKE_SCREEN. When SMOKE_SCREEN ends, SmokeScreenEffectStartProcedure puts
 * the armour back and starts the cooldown.
 */
public class SmokeScreenUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The smokescreen flag blocks a second use while one is active, so the stored armour is
		// not overwritten by the emptied slots.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0 && !entity.getPersistentData().getBoolean("smokescreen")) {
			// Runs first, before the armour is stored or removed.
			CorruptResonancePunishScriptProcedure.execute(world, entity);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// copy() keeps the stored stacks separate from the slot contents cleared below;
				// armor0 is feet and armor3 is head.
				_vars.armor0 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).copy();
				_vars.armor1 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).copy();
				_vars.armor2 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).copy();
				_vars.armor3 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).copy();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player) {
				// Indices 0 to 3 of the armour list run feet to head, matching armor0 to armor3.
				for (int _i = 0; _i < 4; _i++)
					_player.getInventory().armor.set(_i, ItemStack.EMPTY);
				_player.getInventory().setChanged();
			} else if (entity instanceof LivingEntity _entity) {
				// Non-player living entities are cleared through their equipment slots instead of
				// an armour list.
				_entity.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
			}
			// Set after the armour is stored, and never cleared in this method, so another use
			// must wait until something else clears the flag.
			entity.getPersistentData().putBoolean("smokescreen", true);
			// 200 ticks is 10 seconds; both effects use the same length so they end together.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 200, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SMOKE_SCREEN, 200, 0, false, false));
		}
	}
}
