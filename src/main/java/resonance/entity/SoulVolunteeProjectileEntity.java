/*
 * Defines a silent arrow-type projectile that shows and drops as the SOUL_VOLUTEE item and adds no
 * hit or flight behaviour. It discards itself on the tick it lands in a block, and the static
 * shoot helper creates it with the SOUL_VOLUNTEE_PROJECTILE type and fires it along the shooter's
 * look.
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
import resonance.init.ResonancesModItems;

public class SoulVolunteeProjectileEntity extends AbstractArrow implements ItemSupplier {
	public SoulVolunteeProjectileEntity(EntityType<? extends SoulVolunteeProjectileEntity> type, Level world) {
		super(type, world);
	}

	public SoulVolunteeProjectileEntity(EntityType<? extends SoulVolunteeProjectileEntity> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, entity, world, new ItemStack(ResonancesModItems.SOUL_VOLUNTEE.get()), firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(ResonancesModItems.SOUL_VOLUNTEE.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(ResonancesModItems.SOUL_VOLUNTEE.get());
	}

	@Override
	public void tick() {
		super.tick();
		// This is tested after super.tick, so the projectile vanishes on the same tick it sticks
		// in a block.
		if (this.inGround)
			this.discard();
	}

	/**
	 * Aims along getViewVector(1), the shooter's current look direction, at speed power * 2 with
	 * no spread; for example, power 2 gives speed 4. The damage argument becomes the base damage,
	 * no weapon stack is recorded, and the spawned entity is returned.
	 */
	public static SoulVolunteeProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage) {
		SoulVolunteeProjectileEntity entityarrow = new SoulVolunteeProjectileEntity(ResonancesModEntities.SOUL_VOLUNTEE_PROJECTILE.get(), entity, world, null);
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, power * 2, 0);
		entityarrow.setSilent(true);
		entityarrow.setCritArrow(false);
		entityarrow.setBaseDamage(damage);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
