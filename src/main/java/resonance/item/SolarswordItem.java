/*
 * Plain common item limited to one per stack and not fire-resistant, with no behaviour of its own.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SolarswordItem extends Item {
	public SolarswordItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
