// Stand-in for Minecraft's client: the one client instance, with its player, level, screen and font, its entity models and entity renderers.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private EntityModelSet entityModels = new EntityModelSet(Map.of());
	private EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels);

	public static Minecraft getInstance() {
		return instance;
	}

	// The client side of the game: its player and level, the open screen, the font; it plays as one server player
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public final Font font = new Font();
	private ServerPlayer connection;

	/** Host: the client joins the server as this player and gets its own copy of the player and level. */
	public void join(ServerPlayer serverPlayer) {
		connection = serverPlayer;
		level = new ClientLevel(serverPlayer.level());
		player = new LocalPlayer(this, level, serverPlayer);
		level.addFreshEntity(player);
	}

	/** Network: the client's player that receives what is sent to this server player, or null when no client plays it. */
	public LocalPlayer clientPlayerOf(Player serverPlayer) {
		return serverPlayer != null && serverPlayer == connection ? player : null;
	}

	/**
	 * A null screen simply closes here; the real client may open the title or death screen
	 * instead.
	 */
	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}

	/** Network (open screen packet): the client builds its menu from the menu type and the extra data, then opens its screen. */
	public void handleOpenScreen(ServerPlayer serverPlayer, MenuType<?> type, int containerId, Component title, RegistryFriendlyByteBuf extraData) {
		if (clientPlayerOf(serverPlayer) == null)
			return;
		AbstractContainerMenu menu = type.create(containerId, player.getInventory(), extraData);
		Screen created = MenuScreens.create(menu, player.getInventory(), title);
		if (created == null)
			return;
		player.containerMenu = menu;
		setScreen(created);
	}

	/** Network (container close packet): the server closed this player's menu. */
	public void handleContainerClose(ServerPlayer serverPlayer) {
		if (clientPlayerOf(serverPlayer) != null && player.containerMenu != null)
			player.clientSideCloseContainer();
	}

	/** Host: a left click on the open screen. What the click sends to the server leaves when the click's handler returns, as over a network. */
	public boolean clickScreen(double mouseX, double mouseY) {
		if (screen == null)
			return false;
		handlingInput = true;
		try {
			return screen.mouseClicked(mouseX, mouseY, 0);
		} finally {
			sendHeld();
		}
	}

	/** Host: a key goes down or up, as the keyboard hands it on: a press reaches the mappings only while no screen is open. */
	public void keyPress(int key, boolean down) {
		handlingInput = true;
		try {
			if (!down)
				KeyMapping.set(key, false);
			else if (screen == null) {
				KeyMapping.click(key);
				KeyMapping.set(key, true);
			}
		} finally {
			sendHeld();
		}
	}

	private void sendHeld() {
		handlingInput = false;
		List<CustomPacketPayload> sent = new ArrayList<>(outgoing);
		outgoing.clear();
		for (CustomPacketPayload payload : sent)
			PacketDistributor.sendToServer(payload);
	}

	/** Host: one client tick; ClientTickEvent.Post on the game bus ends it. */
	public void tick() {
		// Only Post is posted; the real client also posts ClientTickEvent.Pre before its tick
		// work.
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	/** Network: holds a payload for the server while an input is being handled; false when it can go at once. */
	public boolean holdForServer(CustomPacketPayload payload) {
		if (!handlingInput)
			return false;
		outgoing.add(payload);
		return true;
	}

	private boolean handlingInput;
	private final List<CustomPacketPayload> outgoing = new ArrayList<>();

	/** Host: one client frame: the HUD (RenderGuiEvent.Pre on the game bus), then the open screen; returns what was drawn. */
	public GuiGraphics renderFrame() {
		GuiGraphics guiGraphics = new GuiGraphics(GUI_WIDTH, GUI_HEIGHT);
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics));
		if (screen != null)
			screen.render(guiGraphics, -1, -1, 0);
		return guiGraphics;
	}

	/**
	 * Fixed GUI size; the real client takes it from the scaled window.
	 */
	private static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	/** Host: loads the baked layer definitions, then builds the entity renderers on them, as a resource reload does. */
	public void loadEntityRenderers(EntityModelSet entityModels) {
		this.entityModels = entityModels;
		this.entityRenderDispatcher = new EntityRenderDispatcher(entityModels);
		this.entityRenderDispatcher.onResourceManagerReload();
	}
}
