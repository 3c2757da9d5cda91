/*
 * Runs when the portal state begins and touches three things in order. It copies the four armour
 * slots into player variables and syncs them, then empties those slots. After that it gives
 * invisibility and jump boost for PortalLifetime ticks on the server and adds fixed amounts to
 * three attribute base values on both sides.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForgeMod;

import resonance.network.ResonancesModVariables;

/**
 * Starts a portal state, which PortalsEffectExpires2Procedure undoes: stores the worn armour in
 * armor0 to armor3 and takes it off, makes the user invisible with jump boost for the portal's
 * lifetime, and raises movement speed by 0.08, swim speed by 0.2 and step height by 1.
 */
public class PortalsEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// copy() keeps the stored stacks separate from the slot contents, which are emptied
			// next. armor0 is feet and armor3 is head; a second start before the restore
			// overwrites all four with whatever is worn then.
			_vars.armor0 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).copy();
			_vars.armor1 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).copy();
			_vars.armor2 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).copy();
			_vars.armor3 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).copy();
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player) {
			// The Player armour list runs from feet at index 0 to head at index 3, the same order
			// as armor0 to armor3.
			for (int _i = 0; _i < 4; _i++)
				_player.getInventory().armor.set(_i, ItemStack.EMPTY);
			// Marks the inventory changed so the cleared slots are picked up as an inventory
			// change.
			_player.getInventory().setChanged();
		} else if (entity instanceof LivingEntity _entity) {
			// Non-player living entities have no armour list, so each equipment slot is cleared
			// one by one.
			_entity.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
			_entity.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
			_entity.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
			_entity.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		}
		// PortalLifetime is read now and cast to int, which truncates: 99.9 gives a 99-tick
		// effect. It must already be set when this runs.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, (int) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).PortalLifetime, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.JUMP, (int) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).PortalLifetime, 0, false, false));
		// Base values are added to, not set, so each start stacks. A player base speed of 0.1
		// becomes 0.18, and a second start without the undo makes it 0.26.
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_livEnt.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(_livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.08);
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
			_livEnt.getAttribute(NeoForgeMod.SWIM_SPEED).setBaseValue(_livEnt.getAttribute(NeoForgeMod.SWIM_SPEED).getBaseValue() + 0.2);
		// A player's step height of 0.6 becomes 1.6, enough to walk up a full block.
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
			_livEnt.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(_livEnt.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() + 1);
	}
}
