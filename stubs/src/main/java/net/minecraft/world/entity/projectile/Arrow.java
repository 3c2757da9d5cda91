// Stand-in for Minecraft's Arrow: the plain arrow a bow shoots.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's Arrow, it applies no potion effects to what it hits.
 */
public class Arrow extends AbstractArrow {
	public static final EntityType<Arrow> TYPE = new EntityType<>(null, MobCategory.MISC, 0.5f, 0.5f);

	public Arrow(Level level, LivingEntity owner, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
		super(TYPE, owner, level, pickupItemStack, firedFromWeapon);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(Items.ARROW);
	}
}
