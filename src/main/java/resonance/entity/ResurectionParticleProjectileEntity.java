/*
 * Defines a silent arrow-type projectile that shows and drops as the RESURECTION_PARTICLE item.
 * The static shoot helper launches it along the shooter's look direction. When it strikes an
 * entity, vanilla hit handling runs first and then a procedure receives the struck entity and the
 * owner. The projectile removes itself on the tick it lands in a block.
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
import resonance.init.ResonancesModItems;
import resonance.procedures.ResurectionParticleProjectileProjectileHitsLivingEntityProcedure;

public class ResurectionParticleProjectileEntity extends AbstractArrow implements ItemSupplier {
	public ResurectionParticleProjectileEntity(EntityType<? extends ResurectionParticleProjectileEntity> type, Level world) {
		super(type, world);
	}

	public ResurectionParticleProjectileEntity(EntityType<? extends ResurectionParticleProjectileEntity> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
		// This constructor sets the shooter as owner and stores a fresh RESURECTION_PARTICLE stack
		// as the pickup item; firedFromWeapon may be null.
		super(type, entity, world, new ItemStack(ResonancesModItems.RESURECTION_PARTICLE.get()), firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(ResonancesModItems.RESURECTION_PARTICLE.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(ResonancesModItems.RESURECTION_PARTICLE.get());
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// This runs after super.onHitEntity, so vanilla damage and knockback are already applied.
		// getOwner can be null when no shooter is set or the shooter is gone.
		ResurectionParticleProjectileProjectileHitsLivingEntityProcedure.execute(entityHitResult.getEntity(), this.getOwner());
	}

	@Override
	public void tick() {
		super.tick();
		// The check comes after super.tick so it sees this tick's movement; hitting a block
		// discards the projectile at once.
		if (this.inGround)
			this.discard();
	}

	/**
	 * Builds, aims and spawns one projectile, then returns it. With no spread, its speed is power
	 * * 2; for example, power 1.5 gives speed 3. The damage argument becomes the base damage.
	 */
	public static ResurectionParticleProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage) {
		ResurectionParticleProjectileEntity entityarrow = new ResurectionParticleProjectileEntity(ResonancesModEntities.RESURECTION_PARTICLE_PROJECTILE.get(), entity, world, null);
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, power * 2, 0);
		entityarrow.setSilent(true);
		entityarrow.setCritArrow(false);
		entityarrow.setBaseDamage(damage);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
