/*
 * Curios-wearable item: one per stack, fire resistant, uncommon rarity. Equipping it in a curio
 * slot passes the wearing entity to BellTestBaubleIsEquippedProcedure.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

import resonance.procedures.BellTestBaubleIsEquippedProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BellTestItem extends Item implements ICurioItem {
	public BellTestItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.UNCOMMON));
	}

	@Override
	public float getDestroySpeed(ItemStack itemstack, BlockState pBlock) {
		return 0;
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		BellTestBaubleIsEquippedProcedure.execute(slotContext.entity());
	}
}
