/*
 * Takes one shrine contacter from the player, then opens the VowCorruptMenuAlt menu for a server
 * player at the block holding the given coordinates. The removal runs for any Player on either
 * side; the menu opens only for a ServerPlayer.
 */
package resonance.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import resonance.init.ResonancesModItems;
import resonance.world.inventory.VowCorruptMenuAltMenu;

/**
 * Using a shrine contacter takes one and opens the Vow of Corruption menu; closing that menu gives
 * one back (VowCorruptMenuAltThisGUIIsClosedProcedure).
 */
public class ShrineContacterUseProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The limit of 1 removes at most one matching stack item, searching the inventory and the
		// crafting grid. With none held, nothing is taken but the menu still opens.
		if (entity instanceof Player _player)
			_player.getInventory().clearOrCountMatchingItems(p -> ResonancesModItems.SHRINE_CONTACTER.get() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
		// Only a ServerPlayer opens the menu, so a client-side call does nothing beyond the item
		// removal above.
		if (entity instanceof ServerPlayer _ent) {
			// containing floors the coordinates, so (5.5, 64.9, -1.2) becomes block (5, 64, -2).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("VowCorruptMenuAlt");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server menu reads the position from its own buffer; openMenu's second
					// argument sends it to the client.
					return new VowCorruptMenuAltMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
