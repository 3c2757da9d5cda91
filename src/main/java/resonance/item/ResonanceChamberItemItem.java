/*
 * Curios accessory whose equip hook runs ResonanceChambervaluegiverProcedure and whose unequip
 * hook runs ResonanceChambervalueremoverProcedure, each with the wearer taken from the slot
 * context; beyond that it only sets zero mining speed.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

import resonance.procedures.ResonanceChambervaluegiverProcedure;
import resonance.procedures.ResonanceChambervalueremoverProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ResonanceChamberItemItem extends Item implements ICurioItem {
	public ResonanceChamberItemItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.UNCOMMON));
	}

	/**
	 * Zero replaces the default 1 as the held-item mining speed multiplier.
	 */
	@Override
	public float getDestroySpeed(ItemStack itemstack, BlockState state) {
		return 0;
	}

	/**
	 * Runs on each equip; the previous and new stacks are not consulted.
	 */
	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		ResonanceChambervaluegiverProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		ResonanceChambervalueremoverProcedure.execute(slotContext.entity());
	}
}
