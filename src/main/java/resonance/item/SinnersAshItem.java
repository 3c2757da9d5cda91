/*
 * Plain common item that stacks to 64, with no behaviour beyond the game's defaults.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SinnersAshItem extends Item {
	public SinnersAshItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
