// Stand-in for Minecraft's Entity: position and level, in memory.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private boolean removed;
	public int tickCount;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private CompoundTag persistentData = new CompoundTag();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		if (type != null) {
			bbWidth = type.getWidth();
			bbHeight = type.getHeight();
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create);
	}

	public <T> T setData(Supplier<AttachmentType<T>> type, T value) {
		attachments.put(type.get(), value);
		return value;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.BUILT_IN;
	}

	/** Writes the entity's saved state: its position, persistent data and saved attachments. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// X, Y and Z doubles stand in for Minecraft's Pos list, and UUID, rotation and motion go
		// unsaved.
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		tag.put("NeoForgeData", persistentData.copy());
		CompoundTag saved = new CompoundTag();
		attachments.forEach((type, value) -> {
			Tag data = type.write(value, registryAccess());
			if (data != null)
				saved.put(BuiltInRegistries.ATTACHMENT_TYPES.getKey(type).toString(), data);
		});
		tag.put("neoforge:attachments", saved);
		return tag;
	}

	public void load(CompoundTag tag) {
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		persistentData = tag.getCompound("NeoForgeData").copy();
		CompoundTag saved = tag.getCompound("neoforge:attachments");
		for (String name : saved.getAllKeys()) {
			AttachmentType<?> type = BuiltInRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(name));
			attachments.put(type, type.read(saved.get(name), registryAccess()));
		}
	}

	private float xRot, yRot;
	public float xRotO, yRotO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround, noGravity, sprinting, shiftKeyDown;
	public float fallDistance;
	private int remainingFireTicks;
	private Entity vehicle;
	protected float bbWidth = 0.6F, bbHeight = 1.8F;

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	/** The unit vector the entity looks along, from its pitch and yaw in degrees. */
	public Vec3 getViewVector(float partialTicks) {
		// partialTicks is ignored, unlike Minecraft, which blends with the previous rotation.
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** Turns the entity to look at a point from its feet or its eyes. */
	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.apply(this);
		double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		// Angles are not wrapped (yaw can reach -270) and head rotation is left alone, unlike
		// Minecraft.
		xRot = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
		yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
	}

	public Vec3 getLookAngle() {
		return getViewVector(1.0F);
	}

	public float getEyeHeight() {
		// Always 0.85 of the height here; Minecraft takes eye height from the entity type, which
		// can set another, such as 1.62 for players.
		return bbHeight * 0.85F;
	}

	public Vec3 getEyePosition(float partialTicks) {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public float getBbWidth() {
		return bbWidth;
	}

	public float getBbHeight() {
		return bbHeight;
	}

	public AABB getBoundingBox() {
		return new AABB(x - bbWidth / 2, y, z - bbWidth / 2, x + bbWidth / 2, y + bbHeight, z + bbWidth / 2);
	}

	public double distanceToSqr(double px, double py, double pz) {
		return position().distanceToSqr(new Vec3(px, py, pz));
	}

	public double distanceToSqr(Vec3 point) {
		return position().distanceToSqr(point);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		deltaMovement = new Vec3(dx, dy, dz);
	}

	public void teleportTo(double px, double py, double pz) {
		setPos(px, py, pz);
	}

	public boolean isInWater() {
		return false;
	}

	public boolean onGround() {
		return onGround;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean isVehicle() {
		return level.getEntities().stream().anyMatch(e -> e.vehicle == this);
	}

	public void stopRiding() {
		vehicle = null;
	}

	public boolean isAlive() {
		return !removed;
	}

	/** Only living entities take damage here. */
	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public Component getName() {
		// The type object's string, not the translated type or custom name Minecraft gives.
		return Component.literal(getType().toString());
	}

	public Component getDisplayName() {
		return getName();
	}

	private final UUID uuid = UUID.randomUUID();

	public String getStringUUID() {
		return uuid.toString();
	}

	public EntityType<?> getType() {
		return type;
	}

	/** Moves the entity into another level, as a change of dimension does. */
	public void setLevel(Level level) {
		// Minecraft's setLevel only changes the field; here the entity also moves between the
		// levels' entity lists.
		this.level.getEntities().remove(this);
		this.level = level;
		level.getEntities().add(this);
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void tick() {
		baseTick();
	}

	/** The entity's own per-tick work, run by tick(). */
	public void baseTick() {
		// Only this and the old rotations; Minecraft's baseTick also handles fire, fluids and
		// portals.
		tickCount++;
		xRotO = xRot;
		yRotO = yRot;
	}

	/** Called when a player's box (grown by 1, 0.5, 1) meets this entity's box. */
	public void playerTouch(Player player) {
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	private boolean silent;

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
	}

	/** A player's right click on this entity; a plain entity does nothing with it. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}
}
