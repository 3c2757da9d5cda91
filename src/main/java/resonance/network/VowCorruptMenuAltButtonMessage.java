/*
 * Delivers presses from the alternate vow menu to the server as a button ID plus a block position,
 * and dispatches them to dialogue, difficulty, time and finish procedures. The four ints are
 * encoded by STREAM_CODEC. handleData filters for server-bound packets and defers handling to the
 * main thread. handleButtonAction checks the chunk is loaded before acting. registerMessage
 * registers the payload during common setup so the ID, codec and handler are known to the network
 * layer.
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

import resonance.world.inventory.VowCorruptMenuAltMenu;
import resonance.procedures.SetDificultyEasyProcedure;
import resonance.procedures.SetDificultyHardProcedure;
import resonance.procedures.SetDificultyVeryHardProcedure;
import resonance.procedures.SetVOC60mProcedure;
import resonance.procedures.SetVOCtime15mProcedure;
import resonance.procedures.SetVOCtime30mProcedure;
import resonance.procedures.SetVOCtime45mProcedure;
import resonance.procedures.TryToFinishVowProcedure;
import resonance.procedures.VowCorruptDialogueProcedure;
import resonance.ResonancesMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record VowCorruptMenuAltButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<VowCorruptMenuAltButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ResonancesMod.MODID, "vow_corrupt_menu_alt_buttons"));
	/**
	 * Four ints in the fixed order buttonID, x, y, z make up the whole packet. The decoder relies
	 * on that same order when building the record.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, VowCorruptMenuAltButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, VowCorruptMenuAltButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new VowCorruptMenuAltButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<VowCorruptMenuAltButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Packets in other directions are dropped. If the queued handling throws, the player's
	 * connection is closed with the exception's message.
	 */
	public static void handleData(final VowCorruptMenuAltButtonMessage message, final IPayloadContext context) {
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
		HashMap guistate = VowCorruptMenuAltMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// ID 0 is the only branch given the world, coordinates and player. No branch tests ID 1,
		// so a press with that value does nothing.
		if (buttonID == 0) {

			VowCorruptDialogueProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			// IDs 2, 3 and 4 each run a difficulty procedure with the world and player. The order
			// is hard, easy, very hard, not ascending.
			SetDificultyHardProcedure.execute(world, entity);
		}
		if (buttonID == 3) {

			SetDificultyEasyProcedure.execute(world, entity);
		}
		if (buttonID == 4) {

			SetDificultyVeryHardProcedure.execute(world, entity);
		}
		if (buttonID == 5) {

			// IDs 5 to 8 each call one of the four time-setting procedures with the world and
			// player.
			SetVOC60mProcedure.execute(world, entity);
		}
		if (buttonID == 6) {

			SetVOCtime45mProcedure.execute(world, entity);
		}
		if (buttonID == 7) {

			SetVOCtime30mProcedure.execute(world, entity);
		}
		if (buttonID == 8) {

			SetVOCtime15mProcedure.execute(world, entity);
		}
		if (buttonID == 9) {

			// ID 9 is the highest handled. Values above it, and negatives, fall through every
			// test.
			TryToFinishVowProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ResonancesMod.addNetworkMessage(VowCorruptMenuAltButtonMessage.TYPE, VowCorruptMenuAltButtonMessage.STREAM_CODEC, VowCorruptMenuAltButtonMessage::handleData);
	}
}
