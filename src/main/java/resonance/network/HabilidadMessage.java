/*
 * Sends an ability key event to the server as a single int and runs the procedure it selects at
 * the pressing player's own position. The codec writes and reads that one int. handleData keeps
 * only server-bound packets and queues pressAction onto the main thread. registerMessage registers
 * the payload during common setup.
 */
package resonance.network;

import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.bus.api.SubscribeEvent;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.chat.Component;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.core.BlockPos;

import resonance.procedures.OpenChamberProcedure;
import resonance.procedures.HabilidadUsarProcedure;
import resonance.ResonancesMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record HabilidadMessage(int eventType) implements CustomPacketPayload {

	public static final Type<HabilidadMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ResonancesMod.MODID, "key_habilidad"));
	/**
	 * The wire form is just eventType as one int, four bytes.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, HabilidadMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, HabilidadMessage message) -> {
		buffer.writeInt(message.eventType);
	}, (RegistryFriendlyByteBuf buffer) -> new HabilidadMessage(buffer.readInt()));
	@Override
	public Type<HabilidadMessage> type() {
		return TYPE;
	}

	/**
	 * If the queued work throws, the connection is dropped with the exception message as the
	 * reason shown to the player.
	 */
	public static void handleData(final HabilidadMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				pressAction(context.player(), message.eventType);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type) {
		Level world = entity.level();
		// The position comes from the server-side player, not from the packet, so the client only
		// chooses which action runs.
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(BlockPos.containing(x, y, z)))
			return;
		// Type 0 and type 1 each pass the world, the player's coordinates and the player to their
		// procedure. Other values match no branch and are ignored.
		if (type == 0) {

			HabilidadUsarProcedure.execute(world, x, y, z, entity);
		}
		if (type == 1) {

			OpenChamberProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ResonancesMod.addNetworkMessage(HabilidadMessage.TYPE, HabilidadMessage.STREAM_CODEC, HabilidadMessage::handleData);
	}
}
