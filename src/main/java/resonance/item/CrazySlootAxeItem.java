/*
 * Plain item with no behaviour, limited to one per stack at common rarity.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CrazySlootAxeItem extends Item {
	public CrazySlootAxeItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
