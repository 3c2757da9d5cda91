// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public final net.minecraft.server.MinecraftServer server = level().getServer();
	public final net.minecraft.server.network.ServerGamePacketListenerImpl connection = new net.minecraft.server.network.ServerGamePacketListenerImpl(this);
	private final net.minecraft.server.PlayerAdvancements advancements = new net.minecraft.server.PlayerAdvancements();

	public net.minecraft.server.PlayerAdvancements getAdvancements() {
		return advancements;
	}

	private net.minecraft.world.level.GameType gameMode = net.minecraft.world.level.GameType.SURVIVAL;

	public boolean setGameMode(net.minecraft.world.level.GameType gameMode) {
		boolean changed = this.gameMode != gameMode;
		this.gameMode = gameMode;
		return changed;
	}

	/** Moves the player to a point of a level; across dimensions it fires the travel and changed-dimension events. */
	public void teleportTo(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
		net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> from = level().dimension();
		if (target != level()) {
			if (net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent(this, target.dimension())).isCanceled())
				return;
			setLevel(target);
		}
		connection.teleport(x, y, z, yRot, xRot);
		if (from != target.dimension())
			net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this, from, target.dimension()));
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	// Menus: the server menu is built by the provider, the client one by the menu type from the extra data
	private int containerCounter;

	@Override
	public java.util.OptionalInt openMenu(net.minecraft.world.MenuProvider menu, java.util.function.Consumer<net.minecraft.network.RegistryFriendlyByteBuf> extraDataWriter) {
		if (menu == null)
			return java.util.OptionalInt.empty();
		if (containerMenu != null) {
			if (menu.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				doCloseContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		net.minecraft.world.inventory.AbstractContainerMenu created = menu.createMenu(containerCounter, getInventory(), this);
		if (created == null)
			return java.util.OptionalInt.empty();
		containerMenu = created;
		net.minecraft.network.RegistryFriendlyByteBuf extraData = new net.minecraft.network.RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer(), registryAccess());
		extraDataWriter.accept(extraData);
		net.minecraft.client.Minecraft.getInstance().handleOpenScreen(this, created.getType(), containerCounter, menu.getDisplayName(), extraData);
		return java.util.OptionalInt.of(containerCounter);
	}

	/** Closes the menu here and tells the client to close its screen. */
	@Override
	public void closeContainer() {
		net.minecraft.client.Minecraft.getInstance().handleContainerClose(this);
		doCloseContainer();
	}

	public void doCloseContainer() {
		if (containerMenu != null)
			containerMenu.removed(this);
		super.closeContainer();
	}
}
