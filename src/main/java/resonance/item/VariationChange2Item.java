package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class VariationChange2Item extends Item {
	public VariationChange2Item() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
