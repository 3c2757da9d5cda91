/*
 * An item-less arrow projectile that runs a flight procedure every tick and removes itself once it
 * sticks in a block. shoot builds one from a shooter's look direction, fires it without spread and
 * adds it to the world.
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
import resonance.procedures.AstralKnightProjectileWhileProjectileFlyingTickProcedure;

public class AstralKnightProjectileEntity extends AbstractArrow implements ItemSupplier {
	public AstralKnightProjectileEntity(EntityType<? extends AstralKnightProjectileEntity> type, Level world) {
		super(type, world);
	}

	public AstralKnightProjectileEntity(EntityType<? extends AstralKnightProjectileEntity> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, entity, world, ItemStack.EMPTY, firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		return ItemStack.EMPTY;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// An empty pickup stack means a pickup of this projectile yields no item.
		return ItemStack.EMPTY;
	}

	@Override
	public void tick() {
		super.tick();
		// The procedure runs after the vanilla arrow update, so it sees this tick's position and
		// inGround state. The discard comes after it, so the procedure still runs on the tick the
		// arrow lands.
		AstralKnightProjectileWhileProjectileFlyingTickProcedure.execute(this.level(), this);
		if (this.inGround)
			this.discard();
	}

	public static AstralKnightProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage) {
		AstralKnightProjectileEntity entityarrow = new AstralKnightProjectileEntity(ResonancesModEntities.ASTRAL_KNIGHT_PROJECTILE.get(), entity, world, null);
		// Velocity is doubled, so power 1.5 launches at 3.0; inaccuracy 0 keeps it exactly on the
		// view vector.
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, power * 2, 0);
		entityarrow.setSilent(true);
		entityarrow.setCritArrow(false);
		entityarrow.setBaseDamage(damage);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
