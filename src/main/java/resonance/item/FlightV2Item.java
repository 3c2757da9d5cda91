/*
 * Curios accessory with no behaviour beyond its properties: one per stack, fire resistant,
 * uncommon, and a destroy speed of 0 against every block state.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class FlightV2Item extends Item implements ICurioItem {
	public FlightV2Item() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.UNCOMMON));
	}

	@Override
	public float getDestroySpeed(ItemStack itemstack, BlockState state) {
		return 0;
	}
}
