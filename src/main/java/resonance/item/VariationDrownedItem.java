/*
 * Defines a common, 64-stack item that is used like food. Right-clicking starts a 32-tick use with
 * the eating animation, and finishing the use runs CuatroProcedure on the user.
 */
package resonance.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import resonance.procedures.CuatroProcedure;

public class VariationDrownedItem extends Item {
	public VariationDrownedItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		return 32;
	}

	/**
	 * startUsingItem is called whatever the default use returned, which begins the 32-tick timer
	 * (1.6 seconds at 20 ticks a second). The default result is still returned.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		entity.startUsingItem(hand);
		return ar;
	}

	/**
	 * The default finish runs first and its stack is returned, and CuatroProcedure runs after it.
	 */
	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		CuatroProcedure.execute(entity);
		return retval;
	}
}
