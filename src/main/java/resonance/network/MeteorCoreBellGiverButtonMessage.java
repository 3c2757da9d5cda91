/*
 * Relays presses in the meteor core bell giver menu to the server as a button ID plus a block
 * position, then runs one of three procedures. STREAM_CODEC serialises the four ints. handleData
 * filters for server-bound traffic and defers the work to the main thread. handleButtonAction
 * validates the position before dispatching. registerMessage adds the payload to the mod's network
 * setup during common setup.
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

import java.util.HashMap;

import resonance.world.inventory.MeteorCoreBellGiverMenu;
import resonance.procedures.CloseMenuProcedure;
import resonance.procedures.DarResonanceMeteorProcedure;
import resonance.procedures.MeteorCoreDiscardProcedure;
import resonance.ResonancesMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MeteorCoreBellGiverButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<MeteorCoreBellGiverButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ResonancesMod.MODID, "meteor_core_bell_giver_buttons"));
	/**
	 * On the wire the field order is buttonID, x, y, z, and the decoder reads them back in the
	 * same sequence. Any new field must be added to both lambdas at the same position.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MeteorCoreBellGiverButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MeteorCoreBellGiverButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MeteorCoreBellGiverButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<MeteorCoreBellGiverButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only server-bound packets are acted on. A failure inside the queued task closes the
	 * connection using the exception's message.
	 */
	public static void handleData(final MeteorCoreBellGiverButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = MeteorCoreBellGiverMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// The IDs are tested with separate ifs, but since they are distinct at most one branch
		// runs. ID 0 passes only the player. Any ID other than 0, 1 or 2 does nothing.
		if (buttonID == 0) {

			DarResonanceMeteorProcedure.execute(entity);
		}
		if (buttonID == 1) {

			// This branch uses the client-sent coordinates directly, which is why the loaded-chunk
			// check above has to run before it.
			MeteorCoreDiscardProcedure.execute(world, x, y, z);
		}
		if (buttonID == 2) {

			// ID 2 closes the menu through a procedure that receives only the player.
			CloseMenuProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ResonancesMod.addNetworkMessage(MeteorCoreBellGiverButtonMessage.TYPE, MeteorCoreBellGiverButtonMessage.STREAM_CODEC, MeteorCoreBellGiverButtonMessage::handleData);
	}
}
