/*
 * Hold-to-use item: right-click starts a bow-style draw that lasts until release, and letting go
 * passes the world, the user's x and z (no y) and the user to
 * RarePaperOnPlayerStoppedUsingProcedure. On the client, RaremapglintProcedure decides whether
 * stacks show the enchantment glint.
 */
package resonance.item;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import resonance.procedures.RarePaperOnPlayerStoppedUsingProcedure;
import resonance.procedures.RaremapglintProcedure;

public class RarePaperItem extends Item {
	public RarePaperItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	/**
	 * 72000 ticks is an hour at 20 ticks per second, so in practice use ends only when the player
	 * releases.
	 */
	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		entity.startUsingItem(hand);
		return ar;
	}

	/**
	 * Reads the local client player rather than whoever holds the stack, so every stack of this
	 * item rendered on this client gets the same glint answer.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean isFoil(ItemStack itemstack) {
		Player entity = Minecraft.getInstance().player;
		return RaremapglintProcedure.execute(entity.level(), entity);
	}

	@Override
	public void releaseUsing(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		RarePaperOnPlayerStoppedUsingProcedure.execute(world, entity.getX(), entity.getZ(), entity);
	}
}
