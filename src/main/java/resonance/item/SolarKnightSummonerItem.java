/*
 * Plain common item that stacks to 64, and the class adds no use, equip or swing behaviour.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SolarKnightSummonerItem extends Item {
	public SolarKnightSummonerItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
