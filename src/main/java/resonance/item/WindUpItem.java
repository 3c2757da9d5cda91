/*
 * Defines a common, 64-stack item that runs WindUpEntitySwingsItemProcedure with the swinger's
 * level, position and entity each time it is swung.
 */
package resonance.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import resonance.procedures.WindUpEntitySwingsItemProcedure;

public class WindUpItem extends Item {
	public WindUpItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	/**
	 * The default return value is passed back unchanged, so the procedure has no say in whether
	 * the swing is cancelled.
	 */
	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		WindUpEntitySwingsItemProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		return retval;
	}
}
