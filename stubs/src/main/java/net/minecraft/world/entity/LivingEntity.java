// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public class LivingEntity extends Entity {
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	// Health and damage: incoming damage may be cancelled, then health drops; at zero the entity dies
	private float health = -1;
	private boolean dead;
	private boolean fallFlying;

	public float getHealth() {
		if (health < 0)
			health = getMaxHealth();
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttributes().getValue(Attributes.MAX_HEALTH);
	}

	public int getArmorValue() {
		return (int) getAttributes().getValue(Attributes.ARMOR);
	}

	public boolean isFallFlying() {
		return fallFlying;
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	// After a hit the entity is invulnerable for 20 ticks; in the first 10 of them only a harder hit hurts, by what it adds
	private int invulnerableTime;
	private float lastHurt;

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isDeadOrDying())
			return false;
		LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (incoming.isCanceled() || incoming.getAmount() <= 0)
			return false;
		float dealt = incoming.getAmount();
		if (invulnerableTime > 10) {
			if (dealt <= lastHurt)
				return false;
			dealt -= lastHurt;
			lastHurt = incoming.getAmount();
		} else {
			lastHurt = dealt;
			invulnerableTime = 20;
		}
		// Armour and the Resistance effect never reduce damage in this stub, unlike Minecraft,
		// which applies both before enchantment protection.
		dealt = getDamageAfterMagicAbsorb(source, dealt);
		setHealth(getHealth() - dealt);
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, amount, dealt));
		if (isDeadOrDying())
			die(source);
		return true;
	}

	/** The worn items' enchantment protection (up to 20) takes 4% of the damage per point. */
	protected float getDamageAfterMagicAbsorb(DamageSource source, float amount) {
		int protection = 0;
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET }) {
			ItemEnchantments enchantments = getItemBySlot(slot).get(DataComponents.ENCHANTMENTS);
			if (enchantments != null)
				for (Map.Entry<Enchantment, Integer> entry : enchantments.levels().entrySet())
					protection += entry.getKey().getDamageProtection(entry.getValue(), source);
		}
		return amount * (1 - Math.min(Math.max(protection, 0), 20) / 25f);
	}

	/** Fires LivingDeathEvent; unless it is cancelled the entity is dead, and a non-player is removed. */
	public void die(DamageSource source) {
		if (dead)
			return;
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) {
			if (getHealth() <= 0)
				setHealth(1);
			return;
		}
		dead = true;
		// A non-player is removed at once with no drops in this stub; Minecraft plays a 20-tick
		// death and drops loot first.
		if (!(this instanceof Player))
			discard();
	}

	// Effects and attributes
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private AttributeMap attributes;

	@Override
	public void tick() {
		super.tick();
		if (invulnerableTime > 0)
			invulnerableTime--;
		tickEffects();
		updateUsingItem();
	}

	/** Server side: ticks each effect, and takes off those whose time ran out unless MobEffectEvent.Expired is cancelled. */
	protected void tickEffects() {
		if (level().isClientSide())
			return;
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.getEffect()) != instance)
				continue;
			if (!instance.tick(this) && activeEffects.get(instance.getEffect()) == instance && !NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance)).isCanceled()) {
				activeEffects.remove(instance.getEffect());
				onEffectRemoved(instance);
			}
		}
	}

	public boolean addEffect(MobEffectInstance instance) {
		return addEffect(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance, @Nullable Entity source) {
		MobEffectInstance old = activeEffects.get(instance.getEffect());
		boolean changed = false;
		NeoForge.EVENT_BUS.post(new MobEffectEvent.Added(this, old, instance, source));
		if (old == null) {
			activeEffects.put(instance.getEffect(), instance);
			instance.getEffect().value().addAttributeModifiers(getAttributes(), instance.getAmplifier());
			changed = true;
			instance.onEffectAdded(this);
		} else if (old.update(instance)) {
			old.getEffect().value().removeAttributeModifiers(getAttributes());
			old.getEffect().value().addAttributeModifiers(getAttributes(), old.getAmplifier());
			changed = true;
		}
		instance.onEffectStarted(this);
		return changed;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	/** Fires MobEffectEvent.Remove (also when the entity lacks the effect), then takes the effect off. */
	public boolean removeEffect(Holder<MobEffect> effect) {
		if (NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect)).isCanceled())
			return false;
		MobEffectInstance instance = activeEffects.remove(effect);
		if (instance == null)
			return false;
		onEffectRemoved(instance);
		return true;
	}

	protected void onEffectRemoved(MobEffectInstance instance) {
		instance.getEffect().value().removeAttributeModifiers(getAttributes());
	}

	/** A living entity's attributes at their defaults; a player gets a player's base values. */
	public AttributeMap getAttributes() {
		if (attributes == null) {
			// Every living entity gets this fixed set in this stub; Minecraft builds the map from
			// the entity type's registered attribute supplier.
			attributes = new AttributeMap().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS)
					.add(Attributes.STEP_HEIGHT).add(NeoForgeMod.SWIM_SPEED);
			if (this instanceof Player)
				attributes.add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED).add(Attributes.BLOCK_INTERACTION_RANGE).add(Attributes.ENTITY_INTERACTION_RANGE);
		}
		return attributes;
	}

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return getAttributes().getInstance(attribute);
	}

	// Held items and using an item (bows, food, items with a use duration)
	private final Map<EquipmentSlot, ItemStack> equipment = new java.util.EnumMap<>(EquipmentSlot.class);
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	/** Starts using the stack in the hand for its use duration; an item without one is not used. */
	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty() && !isUsingItem() && stack.getUseDuration(this) > 0) {
			useItem = stack;
			usedHand = hand;
			useItemRemaining = stack.getUseDuration(this);
		}
	}

	public InteractionHand getUsedItemHand() {
		return usedHand;
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	/** Lets go of the used item early (a drawn bow): the item's releaseUsing runs with the ticks left. */
	public void releaseUsingItem() {
		if (isUsingItem())
			useItem.releaseUsing(level(), this, useItemRemaining);
		stopUsingItem();
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	/** The use duration ran out: the item's finishUsingItem runs and its result goes back into the hand that held it. */
	protected void completeUsingItem() {
		ItemStack used = useItem;
		InteractionHand hand = usedHand;
		ItemStack result = used.finishUsingItem(level(), this);
		if (result != used || getItemInHand(hand) == used)
			setItemInHand(hand, result);
		stopUsingItem();
	}

	protected void updateUsingItem() {
		if (isUsingItem() && getItemInHand(InteractionHand.MAIN_HAND) != useItem && getItemInHand(InteractionHand.OFF_HAND) != useItem)
			stopUsingItem();
		else if (isUsingItem() && --useItemRemaining <= 0)
			completeUsingItem();
	}

	/** Swings the hand: the held item's onEntitySwing runs first. */
	public void swing(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty())
			stack.getItem().onEntitySwing(stack, this, hand);
	}
}
