// Stand-in for Minecraft's Inventory: a player's 36 slots, armour and offhand, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public final Player player;
	public int selected;
	private int timesChanged;

	public Inventory(Player player) {
		this.player = player;
	}

	private List<NonNullList<ItemStack>> compartments() {
		return List.of(items, armor, offhand);
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	public ItemStack getItem(int slot) {
		for (NonNullList<ItemStack> list : compartments()) {
			if (slot < list.size())
				return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.EMPTY;
	}

	public void setItem(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments()) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	/** Merges into stacks of the same item first, then fills empty main slots; what does not fit stays in the stack. */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			ItemStack slot = items.get(i);
			// Matches on the item alone; Minecraft also needs equal components and tries the
			// selected slot first.
			if (!slot.isEmpty() && slot.getItem() == stack.getItem() && slot.getCount() < slot.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			if (items.get(i).isEmpty()) {
				items.set(i, stack.copy());
				stack.setCount(0);
			}
		}
		setChanged();
		return stack.isEmpty();
	}

	public boolean contains(ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments())
			for (ItemStack slot : list)
				if (!slot.isEmpty() && slot.getItem() == stack.getItem())
					return true;
		return false;
	}

	/** Removes up to count matching items (all of them when count is -1) and returns how many matched. */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int count, Object craftSlots) {
		int found = 0;
		for (NonNullList<ItemStack> list : compartments()) {
			for (ItemStack slot : list) {
				if (slot.isEmpty() || !predicate.test(slot))
					continue;
				int taken = count <= 0 ? slot.getCount() : Math.min(count - found, slot.getCount());
				found += taken;
				if (count != 0)
					slot.shrink(taken);
				if (count > 0 && found >= count)
					return found;
			}
		}
		return found;
	}

	/** Each tick every held stack's item gets its inventoryTick (MCreator's "item in inventory tick"). */
	public void tick() {
		for (NonNullList<ItemStack> list : compartments())
			for (int i = 0; i < list.size(); i++)
				list.get(i).inventoryTick(player.level(), player, i, list == items && selected == i);
	}

	public void setChanged() {
		timesChanged++;
	}

}
