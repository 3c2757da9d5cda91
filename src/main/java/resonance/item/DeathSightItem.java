/*
 * Curios accessory whose three hooks each hand the entity to a procedure. Using it in hand runs
 * DeathSightUseProcedure with the world and the entity's position. Equipping it into a slot runs
 * DeathSightBaubleIsEquippedProcedure, and removing it runs DeathSightBaubleIsUnequippedProcedure.
 * Stack size is one, it resists fire, and its destroy speed is 0 for every block state.
 */
package resonance.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import resonance.procedures.DeathSightBaubleIsEquippedProcedure;
import resonance.procedures.DeathSightBaubleIsUnequippedProcedure;
import resonance.procedures.DeathSightUseProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class DeathSightItem extends Item implements ICurioItem {
	public DeathSightItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.UNCOMMON));
	}

	@Override
	public float getDestroySpeed(ItemStack itemstack, BlockState state) {
		return 0;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// No startUsingItem call here, so each click runs the procedure once and the superclass
		// result is returned unchanged.
		DeathSightUseProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		// Equip and unequip each pass only the entity; neither stack is looked at.
		DeathSightBaubleIsEquippedProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		DeathSightBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
