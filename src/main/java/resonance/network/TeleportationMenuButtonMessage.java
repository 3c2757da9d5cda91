/*
 * Carries presses from the teleportation menu to the server as a button ID and a block position,
 * and maps each of 25 IDs to a waypoint, cancel, remove, speed or selection procedure. The four
 * ints travel through STREAM_CODEC. handleData keeps only server-bound packets and runs
 * handleButtonAction on the main thread. That method first confirms the position's chunk is
 * loaded. registerMessage registers the payload during common setup so both sides can encode and
 * decode it.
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

import resonance.world.inventory.TeleportationMenuMenu;
import resonance.procedures.CancelTPProcedure;
import resonance.procedures.OpenExtraWaypointsProcedure;
import resonance.procedures.RemoveWpProcedure;
import resonance.procedures.Select1Procedure;
import resonance.procedures.Select2Procedure;
import resonance.procedures.Select3Procedure;
import resonance.procedures.Select4Procedure;
import resonance.procedures.Select5Procedure;
import resonance.procedures.Select6Procedure;
import resonance.procedures.Select7Procedure;
import resonance.procedures.Select8Procedure;
import resonance.procedures.SetSpeed1Procedure;
import resonance.procedures.SetSpeed2Procedure;
import resonance.procedures.SetSpeed3Procedure;
import resonance.procedures.SetSpeed4Procedure;
import resonance.procedures.SetSpeed5Procedure;
import resonance.procedures.SetSpeed6Procedure;
import resonance.procedures.WayPoint1UseProcedure;
import resonance.procedures.WayPoint2UseProcedure;
import resonance.procedures.WayPoint3UseProcedure;
import resonance.procedures.WayPoint4UseProcedure;
import resonance.procedures.WayPoint5UseProcedure;
import resonance.procedures.WayPoint6UseProcedure;
import resonance.procedures.WayPoint7UseProcedure;
import resonance.procedures.WayPoint8UseProcedure;
import resonance.ResonancesMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record TeleportationMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<TeleportationMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ResonancesMod.MODID, "teleportation_menu_buttons"));
	/**
	 * Encodes buttonID, x, y, z as four ints in that order, and the decoder rebuilds the record
	 * from four reads in the same order. Reordering only one side would swap the button ID with a
	 * coordinate.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, TeleportationMenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, TeleportationMenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new TeleportationMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<TeleportationMenuButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Work is queued rather than run inline so the procedures touch the world on the main thread.
	 * An exception in it disconnects the sender with the exception's message.
	 */
	public static void handleData(final TeleportationMenuButtonMessage message, final IPayloadContext context) {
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

	/**
	 * Each ID from 0 to 24 has its own if, and the values are distinct, so exactly one procedure
	 * runs for an ID in that range.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = TeleportationMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 5 use waypoints 1 to 6 and pass the world, position and player. The waypoint
		// numbering later jumps to IDs 8 and 9, so the waypoint is not always ID + 1.
		if (buttonID == 0) {

			WayPoint1UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			WayPoint2UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			WayPoint3UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			WayPoint4UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			WayPoint5UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			WayPoint6UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			// IDs 6 and 7 pass only the player, so they do not depend on the sent position.
			CancelTPProcedure.execute(entity);
		}
		if (buttonID == 7) {

			RemoveWpProcedure.execute(entity);
		}
		if (buttonID == 8) {

			// ID 8 runs waypoint 7 and ID 9 runs waypoint 8, continuing the waypoint list after
			// the cancel and remove buttons.
			WayPoint7UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			WayPoint8UseProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {

			// ID 10 passes the coordinates and player but not the world.
			OpenExtraWaypointsProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 11) {

			// IDs 11 to 15 set speeds 1 to 5 (speed = ID - 10, for example ID 13 gives speed 3).
			// Speed 6 sits apart at ID 24.
			SetSpeed1Procedure.execute(entity);
		}
		if (buttonID == 12) {

			SetSpeed2Procedure.execute(entity);
		}
		if (buttonID == 13) {

			SetSpeed3Procedure.execute(entity);
		}
		if (buttonID == 14) {

			SetSpeed4Procedure.execute(entity);
		}
		if (buttonID == 15) {

			SetSpeed5Procedure.execute(entity);
		}
		if (buttonID == 16) {

			// IDs 16 to 23 map to selections 1 to 8 as ID - 15, so ID 20 runs the fifth selection
			// procedure.
			Select1Procedure.execute(entity);
		}
		if (buttonID == 17) {

			Select2Procedure.execute(entity);
		}
		if (buttonID == 18) {

			Select3Procedure.execute(entity);
		}
		if (buttonID == 19) {

			Select4Procedure.execute(entity);
		}
		if (buttonID == 20) {

			Select5Procedure.execute(entity);
		}
		if (buttonID == 21) {

			Select6Procedure.execute(entity);
		}
		if (buttonID == 22) {

			Select7Procedure.execute(entity);
		}
		if (buttonID == 23) {

			Select8Procedure.execute(entity);
		}
		if (buttonID == 24) {

			// ID 24 is the highest handled value. Anything above it or below 0 falls through every
			// test and is silently dropped.
			SetSpeed6Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ResonancesMod.addNetworkMessage(TeleportationMenuButtonMessage.TYPE, TeleportationMenuButtonMessage.STREAM_CODEC, TeleportationMenuButtonMessage::handleData);
	}
}
