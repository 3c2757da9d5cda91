/*
 * An item-less arrow projectile that runs a procedure on the hit entity after the vanilla hit
 * handling and discards itself once it sticks in a block. shoot spawns one from a shooter, aimed
 * along its look vector with no spread.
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
import net.minecraft.world.phys.EntityHitResult;

import resonance.init.ResonancesModEntities;
import resonance.procedures.CoreprojectileProjectileHitsLivingEntityProcedure;

public class CoreprojectileEntity extends AbstractArrow implements ItemSupplier {
	public CoreprojectileEntity(EntityType<? extends CoreprojectileEntity> type, Level world) {
		super(type, world);
	}

	public CoreprojectileEntity(EntityType<? extends CoreprojectileEntity> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
		// The empty stack matches getItem and getDefaultPickupItem, so this projectile exposes no
		// item and a pickup yields none.
		super(type, entity, world, ItemStack.EMPTY, firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		return ItemStack.EMPTY;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// The procedure receives only the hit entity, with no position or shooter.
		CoreprojectileProjectileHitsLivingEntityProcedure.execute(entityHitResult.getEntity());
	}

	@Override
	public void tick() {
		super.tick();
		if (this.inGround)
			this.discard();
	}

	public static CoreprojectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage) {
		CoreprojectileEntity entityarrow = new CoreprojectileEntity(ResonancesModEntities.COREPROJECTILE.get(), entity, world, null);
		// Launch speed is twice the power, so 2 becomes 4, along the view vector sampled at
		// partial tick 1.
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, power * 2, 0);
		entityarrow.setSilent(true);
		entityarrow.setCritArrow(false);
		entityarrow.setBaseDamage(damage);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
