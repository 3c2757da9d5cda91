/*
 * Defines a single-stack, fire-resistant, uncommon Curios accessory that runs SmithValueProcedure
 * on its wearer whenever it is equipped.
 */
package resonance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

import resonance.procedures.SmithValueProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SmiteV1Item extends Item implements ICurioItem {
	public SmiteV1Item() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.UNCOMMON));
	}

	@Override
	public float getDestroySpeed(ItemStack itemstack, BlockState state) {
		return 0;
	}

	/**
	 * Curios calls this on equip, and the slot context supplies the wearer handed to the
	 * procedure.
	 */
	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		SmithValueProcedure.execute(slotContext.entity());
	}
}
