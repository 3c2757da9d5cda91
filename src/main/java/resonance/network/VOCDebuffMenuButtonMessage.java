/*
 * Forwards presses from the debuff menu to the server as a button ID and a block position, then
 * runs one of seven world-level procedures. STREAM_CODEC carries the four ints. handleData accepts
 * only server-bound packets and queues the handling onto the main thread. handleButtonAction
 * requires both a loaded chunk at the sent position and that the player still has this menu open.
 * registerMessage wires the payload into the mod's networking during common setup.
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

import resonance.world.inventory.VOCDebuffMenuMenu;
import resonance.procedures.VOCDebuffAlwaysCorruptsetProcedure;
import resonance.procedures.VOCDebuffAtkSpsetProcedure;
import resonance.procedures.VOCDebuffAtksetProcedure;
import resonance.procedures.VOCDebuffBellCdsetProcedure;
import resonance.procedures.VOCDebuffHpSetProcedure;
import resonance.procedures.VOCDebuffMovSpeedsetProcedure;
import resonance.procedures.VOCDebuffbellsetProcedure;
import resonance.ResonancesMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record VOCDebuffMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<VOCDebuffMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ResonancesMod.MODID, "voc_debuff_menu_buttons"));
	/**
	 * Writes the button ID then x, y, z as ints, and reads them back in the same order. The two
	 * lambdas must change together.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, VOCDebuffMenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, VOCDebuffMenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new VOCDebuffMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<VOCDebuffMenuButtonMessage> type() {
		return TYPE;
	}

	/**
	 * The handler does nothing for client-bound packets. A throw inside the queued work closes the
	 * connection with the exception text.
	 */
	public static void handleData(final VOCDebuffMenuButtonMessage message, final IPayloadContext context) {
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
		HashMap guistate = VOCDebuffMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// The sending player must currently have this menu open, so a packet sent without the
		// screen open is ignored. This check comes after the chunk check and before any procedure
		// runs.
		if (!(entity.containerMenu instanceof VOCDebuffMenuMenu))
			return;
		// Each of IDs 0 to 6 passes only the world to its procedure. The player and coordinates
		// decide whether a press runs, not what it changes.
		if (buttonID == 0) {

			VOCDebuffHpSetProcedure.execute(world);
		}
		if (buttonID == 1) {

			VOCDebuffMovSpeedsetProcedure.execute(world);
		}
		if (buttonID == 2) {

			VOCDebuffAtkSpsetProcedure.execute(world);
		}
		if (buttonID == 3) {

			VOCDebuffAtksetProcedure.execute(world);
		}
		if (buttonID == 4) {

			VOCDebuffbellsetProcedure.execute(world);
		}
		if (buttonID == 5) {

			VOCDebuffBellCdsetProcedure.execute(world);
		}
		if (buttonID == 6) {

			// ID 6 is the last handled value. Any ID outside 0 to 6 matches no branch and is
			// ignored.
			VOCDebuffAlwaysCorruptsetProcedure.execute(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ResonancesMod.addNetworkMessage(VOCDebuffMenuButtonMessage.TYPE, VOCDebuffMenuButtonMessage.STREAM_CODEC, VOCDebuffMenuButtonMessage::handleData);
	}
}
