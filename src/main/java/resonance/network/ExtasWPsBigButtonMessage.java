/*
 * Sends a button click on the ExtasWPsBigMenu screen from client to server as four ints: a button
 * ID and a block position. The codec serializes the ints. handleData accepts only serverbound
 * packets and queues handleButtonAction on the main game thread, and that method maps IDs 0 to 11
 * to waypoint procedures once it has checked that the position's chunk is loaded. registerMessage
 * registers the type, codec and handler during common setup.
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

import resonance.world.inventory.ExtasWPsBigMenu;
import resonance.procedures.GoToGlobalWPProcedure;
import resonance.procedures.OpenTeleportationMenuProcedure;
import resonance.procedures.RemoveWpProcedure;
import resonance.procedures.Select10Procedure;
import resonance.procedures.Select11Procedure;
import resonance.procedures.Select12Procedure;
import resonance.procedures.Select9Procedure;
import resonance.procedures.SetGlobalWaypointProcedure;
import resonance.procedures.WayPoint10UseProcedure;
import resonance.procedures.WayPoint11UseProcedure;
import resonance.procedures.WayPoint12UseProcedure;
import resonance.procedures.WayPoint9UseProcedure;
import resonance.ResonancesMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ExtasWPsBigButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The payload ID lives under the mod's namespace, and the same ID must be registered on both
	 * sides for the packet to be recognised.
	 */
	public static final Type<ExtasWPsBigButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ResonancesMod.MODID, "extas_w_ps_big_buttons"));
	/**
	 * Writes buttonID, x, y and z as four ints. The decoder reads them back in that same order,
	 * which works because Java evaluates constructor arguments left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ExtasWPsBigButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ExtasWPsBigButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ExtasWPsBigButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<ExtasWPsBigButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Clientbound copies are ignored. enqueueWork moves the handling off the network thread onto
	 * the main game thread before the player and world are touched.
	 */
	public static void handleData(final ExtasWPsBigButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				// Any exception from the queued work disconnects the sender, with the exception
				// message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Each ID matches at most one branch, and unknown IDs do nothing. Use buttons 2 to 5 map to
	 * WayPoint9UseProcedure through WayPoint12UseProcedure (ID plus 7), and select buttons 8 to 11
	 * map to Select9Procedure through Select12Procedure (ID plus 1). For example, buttonID 3 runs
	 * WayPoint10UseProcedure.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The position from the packet is checked against the sender's own level, not any other
		// dimension.
		Level world = entity.level();
		HashMap guistate = ExtasWPsBigMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {

			GoToGlobalWPProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			SetGlobalWaypointProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			WayPoint9UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			WayPoint10UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			WayPoint11UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			WayPoint12UseProcedure.execute(world, x, y, z, entity);
		}
		// Removal and the four select buttons receive only the player, not the position.
		if (buttonID == 6) {

			RemoveWpProcedure.execute(entity);
		}
		// Opening the teleportation menu takes the position and player but not the world.
		if (buttonID == 7) {

			OpenTeleportationMenuProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 8) {

			Select9Procedure.execute(entity);
		}
		if (buttonID == 9) {

			Select10Procedure.execute(entity);
		}
		if (buttonID == 10) {

			Select11Procedure.execute(entity);
		}
		if (buttonID == 11) {

			Select12Procedure.execute(entity);
		}
	}

	/**
	 * Runs on the mod event bus at common setup and passes this payload's type, codec and handler
	 * to ResonancesMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ResonancesMod.addNetworkMessage(ExtasWPsBigButtonMessage.TYPE, ExtasWPsBigButtonMessage.STREAM_CODEC, ExtasWPsBigButtonMessage::handleData);
	}
}
