// Stand-in for Minecraft's AbstractArrow: flies by its motion under gravity, hits the first entity in its way and hurts it.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;
	private double baseDamage = 2.0;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
		this(type, level);
		// The pickup stack and firing weapon are ignored here; Minecraft's arrow keeps them.
		setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
		this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level, pickupItemStack, firedFromWeapon);
		setOwner(owner);
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setCritArrow(boolean critArrow) {
		this.critArrow = critArrow;
	}

	/** One step along the motion: the nearest entity whose box the step crosses is hit, else the arrow moves on and falls (unless it has no gravity). */
	@Override
	public void tick() {
		super.tick();
		if (inGround || isRemoved())
			return;
		// Blocks are not checked, so the arrow never sticks in ground; Minecraft's arrow stops at
		// the first block it meets.
		Vec3 motion = getDeltaMovement();
		Vec3 from = position();
		Entity hit = level().getEntitiesOfClass(Entity.class, getBoundingBox().expandTowards(motion).inflate(0.3), e -> e != this && e != getOwner() && !(e instanceof Projectile) && !e.isRemoved()).stream()
				.min(Comparator.comparingDouble(e -> e.distanceToSqr(from))).orElse(null);
		if (hit != null) {
			onHitEntity(new EntityHitResult(hit));
			if (isRemoved())
				return;
		}
		setPos(from.x + motion.x, from.y + motion.y, from.z + motion.z);
		setDeltaMovement(motion.scale(0.99).add(0, isNoGravity() ? 0 : -0.05, 0));
		if (getY() < -64)
			discard();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		Entity entity = result.getEntity();
		float damage = (float) Math.ceil(Math.max(0, getDeltaMovement().length() * baseDamage));
		// A critical arrow gets exactly 1 more here; Minecraft adds a random 0 to damage / 2 + 1.
		if (critArrow)
			damage += 1;
		if (entity.hurt(new DamageSource(level().holderOrThrow(DamageTypes.ARROW), this, getOwner()), damage) && entity instanceof LivingEntity living)
			doPostHurtEffects(living);
		discard();
	}

	protected void doPostHurtEffects(LivingEntity target) {
	}
}
