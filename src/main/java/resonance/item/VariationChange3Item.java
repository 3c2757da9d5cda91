package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class VariationChange3Item extends Item {
	public VariationChange3Item() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
