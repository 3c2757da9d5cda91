// Stand-in for NeoForge's PacketDistributor: client and server are one process, so a payload is encoded, decoded and handed to its handler.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.host.Host;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	private PacketDistributor() {
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		deliver(payload, PacketFlow.CLIENTBOUND, player);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
		for (Player player : level.players())
			deliver(payload, PacketFlow.CLIENTBOUND, player);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		for (Player player : Host.server().getPlayerList().getPlayers())
			deliver(payload, PacketFlow.CLIENTBOUND, player);
	}

	/** Sent from the client: it reaches the server as the client's player. */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// A click's payloads reach the server after the client's own handler has run
		if (!Minecraft.getInstance().holdForServer(payload))
			deliver(payload, PacketFlow.SERVERBOUND, Host.player());
		for (CustomPacketPayload more : payloads)
			if (!Minecraft.getInstance().holdForServer(more))
				deliver(more, PacketFlow.SERVERBOUND, Host.player());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void deliver(CustomPacketPayload payload, PacketFlow flow, Player target) {
		// A payload for a server player reaches the client that plays it (none: it goes nowhere)
		Player player = flow == PacketFlow.CLIENTBOUND ? Minecraft.getInstance().clientPlayerOf(target) : target;
		if (player == null)
			return;
		PayloadRegistrar.Registration registration = PayloadRegistrar.PAYLOADS.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " was not registered");
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.BUILT_IN);
		StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec = registration.codec();
		codec.encode(buffer, payload);
		CustomPacketPayload received = codec.decode(buffer);
		Connection connection = new Connection();
		registration.handler().handle(received, new IPayloadContext() {
			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Player player() {
				return player;
			}

			@Override
			public Connection connection() {
				return connection;
			}
		});
	}
}
