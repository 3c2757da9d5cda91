/*
 * Stackable hold-to-use item: right-click begins a bow-style draw, and releasing it passes only
 * the world and the user to ShrineLocatorOnPlayerStoppedUsingProcedure.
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

import resonance.procedures.ShrineLocatorOnPlayerStoppedUsingProcedure;

public class ShrineLocatorItem extends Item {
	public ShrineLocatorItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	/**
	 * 72000 ticks is an hour at 20 per second, so use effectively lasts until release.
	 */
	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		return 72000;
	}

	/**
	 * startUsingItem is what puts the player into the using state that later triggers
	 * releaseUsing; without it the procedure would never run.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		entity.startUsingItem(hand);
		return ar;
	}

	@Override
	public void releaseUsing(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		ShrineLocatorOnPlayerStoppedUsingProcedure.execute(world, entity);
	}
}
