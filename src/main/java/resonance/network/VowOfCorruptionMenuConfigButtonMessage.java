/*
 * Sends presses from the vow configuration menu to the server as a button ID and a block position,
 * where only two buttons have an effect: opening the debuff menu and closing the menu. The codec
 * writes the four ints. handleData restricts handling to server-bound packets and runs it on the
 * main thread. handleButtonAction checks the chunk first. registerMessage registers the payload
 * during common setup.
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

import resonance.world.inventory.VowOfCorruptionMenuConfigMenu;
import resonance.procedures.CloseMenuProcedure;
import resonance.procedures.OpenVOCDebuffMenuProcedure;
import resonance.ResonancesMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record VowOfCorruptionMenuConfigButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<VowOfCorruptionMenuConfigButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ResonancesMod.MODID, "vow_of_corruption_menu_config_buttons"));
	/**
	 * Fields go on the wire as buttonID, x, y, z and are read back in that order. Any change to
	 * one lambda must be mirrored in the other.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, VowOfCorruptionMenuConfigButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, VowOfCorruptionMenuConfigButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new VowOfCorruptionMenuConfigButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<VowOfCorruptionMenuConfigButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only client-to-server packets are handled. An exception during the queued work disconnects
	 * the sender with its message.
	 */
	public static void handleData(final VowOfCorruptionMenuConfigButtonMessage message, final IPayloadContext context) {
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
		HashMap guistate = VowOfCorruptionMenuConfigMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// ID 0 opens the debuff menu, given the sent coordinates and the player but not the world.
		if (buttonID == 0) {

			OpenVOCDebuffMenuProcedure.execute(x, y, z, entity);
		}
		// ID 4 closes the menu. IDs 1 to 3 and all other values match no branch and do nothing.
		if (buttonID == 4) {

			CloseMenuProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ResonancesMod.addNetworkMessage(VowOfCorruptionMenuConfigButtonMessage.TYPE, VowOfCorruptionMenuConfigButtonMessage.STREAM_CODEC, VowOfCorruptionMenuConfigButtonMessage::handleData);
	}
}
