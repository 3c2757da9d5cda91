// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public final MinecraftServer server = level().getServer();
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	private GameType gameMode = GameType.SURVIVAL;

	public boolean setGameMode(GameType gameMode) {
		// Only swaps the field and reports a change; the game also fires a game-mode event that
		// can cancel it, updates abilities and tells the client.
		boolean changed = this.gameMode != gameMode;
		this.gameMode = gameMode;
		return changed;
	}

	/** Moves the player to a point of a level; across dimensions it fires the travel and changed-dimension events. */
	public void teleportTo(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
		ResourceKey<Level> from = level().dimension();
		if (target != level()) {
			if (NeoForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, target.dimension())).isCanceled())
				return;
			setLevel(target);
		}
		connection.teleport(x, y, z, yRot, xRot);
		if (from != target.dimension())
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, target.dimension()));
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	// Menus: the server menu is built by the provider, the client one by the menu type from the extra data
	private int containerCounter;

	@Override
	public java.util.OptionalInt openMenu(MenuProvider menu, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (menu == null)
			return java.util.OptionalInt.empty();
		if (containerMenu != null) {
			if (menu.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				doCloseContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu created = menu.createMenu(containerCounter, getInventory(), this);
		if (created == null)
			return java.util.OptionalInt.empty();
		containerMenu = created;
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraDataWriter.accept(extraData);
		// The client is called directly in this process instead of being sent the game's
		// open-screen packet.
		Minecraft.getInstance().handleOpenScreen(this, created.getType(), containerCounter, menu.getDisplayName(), extraData);
		return java.util.OptionalInt.of(containerCounter);
	}

	/** Closes the menu here and tells the client to close its screen. */
	@Override
	public void closeContainer() {
		// Calls the client directly in place of the game's container-close packet.
		Minecraft.getInstance().handleContainerClose(this);
		doCloseContainer();
	}

	public void doCloseContainer() {
		if (containerMenu != null)
			containerMenu.removed(this);
		super.closeContainer();
	}
}
