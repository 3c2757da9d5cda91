/*
 * An invisible arrow-type projectile used as a hit area. shoot builds one from the shooter's look
 * direction, makes it silent with a fixed base damage and adds it to the world. tick removes it as
 * soon as it lodges in a block.
 */
package resonance.entity;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import resonance.init.ResonancesModEntities;

public class LongSwordHitboxEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Bare constructor used when the entity type spawns the projectile, for example on the client
	 * or when it is loaded from a save.
	 */
	public LongSwordHitboxEntity(EntityType<? extends LongSwordHitboxEntity> type, Level world) {
		super(type, world);
	}

	public LongSwordHitboxEntity(EntityType<? extends LongSwordHitboxEntity> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
		// Places the projectile at the owner's eye height and records the owner, with an empty
		// pickup stack.
		super(type, entity, world, ItemStack.EMPTY, firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		// An empty stack gives an item-sprite renderer nothing to draw, and getDefaultPickupItem
		// makes sure nothing can be picked up either.
		return ItemStack.EMPTY;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void tick() {
		super.tick();
		// Discarding on block contact stops it from staying stuck in blocks the way a normal arrow
		// does.
		if (this.inGround)
			this.discard();
	}

	public static LongSwordHitboxEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage) {
		LongSwordHitboxEntity entityarrow = new LongSwordHitboxEntity(ResonancesModEntities.LONG_SWORD_HITBOX.get(), entity, world, null);
		// Speed is twice power along the look vector with zero spread, so power 1.5 gives 3 blocks
		// per tick. Arrow damage scales with speed, so base damage 2 hits for about ceil(3 × 2) =
		// 6 before drag slows it.
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, power * 2, 0);
		entityarrow.setSilent(true);
		entityarrow.setCritArrow(false);
		entityarrow.setBaseDamage(damage);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
