/*
 * Plain item with no behaviour of its own, limited to one per stack at common rarity.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CrazySlotsSwordItem extends Item {
	public CrazySlotsSwordItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
