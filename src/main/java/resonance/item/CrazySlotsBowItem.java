/*
 * Single-stack item that acts on every inventory tick while it sits in an entity's inventory.
 * After the default tick logic, it hands that entity's world and position to
 * QuickBowStringProcedure.
 */
package resonance.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import resonance.procedures.QuickBowStringProcedure;

public class CrazySlotsBowItem extends Item {
	public CrazySlotsBowItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// slot and selected are not passed on, so the call runs whether or not the bow is held.
		QuickBowStringProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
