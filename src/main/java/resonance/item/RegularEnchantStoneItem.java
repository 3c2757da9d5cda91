/*
 * Plain common item stacking to 64, with no behaviour beyond the base Item.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RegularEnchantStoneItem extends Item {
	public RegularEnchantStoneItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
