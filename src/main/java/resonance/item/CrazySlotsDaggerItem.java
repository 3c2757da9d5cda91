/*
 * Plain item with no behaviour of its own, limited to one per stack at common rarity.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CrazySlotsDaggerItem extends Item {
	public CrazySlotsDaggerItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
