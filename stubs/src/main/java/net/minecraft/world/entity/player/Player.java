// Stand-in for Minecraft's Player: its tick fires NeoForge's player tick events.
package net.minecraft.world.entity.player;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	@Override
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		inventory.tick();
		touchEntities();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	/** As the game does each tick: every other entity whose box meets the player's box, grown by 1, 0.5, 1, is touched. */
	private void touchEntities() {
		if (isRemoved() || level().isClientSide())
			return;
		for (Entity entity : level().getEntitiesOfClass(Entity.class, getBoundingBox().inflate(1.0, 0.5, 1.0), e -> e != this))
			entity.playerTouch(this);
	}

	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public int experienceLevel;
	private final FoodData foodData = new FoodData();
	/** Messages shown to this player, newest last. */
	public final java.util.List<Component> messages = new java.util.ArrayList<>();

	public FoodData getFoodData() {
		return foodData;
	}

	public void giveExperienceLevels(int levels) {
		experienceLevel = Math.max(0, experienceLevel + levels);
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		messages.add(message);
	}

	/**
	 * Always "Dev" in this stub, unlike Minecraft, which gives the name from the player's game
	 * profile.
	 */
	@Override
	public Component getName() {
		return Component.literal("Dev");
	}

	// Inventory: the hands are the selected hotbar slot and the offhand slot; armour slots are the armour list
	private final Inventory inventory = new Inventory(this);

	public Inventory getInventory() {
		return inventory;
	}

	// Menus: the open menu, or null for the player's own inventory
	public AbstractContainerMenu containerMenu;

	/** NeoForge: opens a menu whose client side reads the block position. Only a server player opens menus. */
	public java.util.OptionalInt openMenu(MenuProvider menu, BlockPos pos) {
		return openMenu(menu, buf -> buf.writeBlockPos(pos));
	}

	public java.util.OptionalInt openMenu(MenuProvider menu, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		return java.util.OptionalInt.empty();
	}

	public void closeContainer() {
		// Null here, unlike Minecraft, which sets it back to inventoryMenu.
		containerMenu = null;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.armor.get(slot.ordinal() - 2);
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.armor.set(slot.ordinal() - 2, stack);
		}
	}
}
