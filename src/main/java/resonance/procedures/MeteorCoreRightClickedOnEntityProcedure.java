/*
 * Copies a meteor core's stored MeteorResonance value onto the clicking player and syncs it. It
 * then, for a server player only, opens the MeteorCoreBellGiver menu tied to the block position of
 * the click.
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

import resonance.network.ResonancesModVariables;
import resonance.world.inventory.MeteorCoreBellGiverMenu;

/**
 * A right click on the meteor core hands its roll to the player's MeteorResonance, which the bell
 * giver shows and claims, then opens the bell giver at the core.
 */
public class MeteorCoreRightClickedOnEntityProcedure {
	public static void execute(double x, double y, double z, Entity entity, Entity sourceentity) {
		// entity is the clicked core and sourceentity the player who clicked; both are needed, one
		// to read from and one to write to.
		if (entity == null || sourceentity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// getDouble yields 0 when the core has no MeteorResonance key, so such a core hands
			// the player a 0.
			_vars.MeteorResonance = entity.getPersistentData().getDouble("MeteorResonance");
			// Synced before the menu opens, so the menu is created after the player already holds
			// the new value.
			_vars.syncPlayerVariables(sourceentity);
		}
		if (sourceentity instanceof ServerPlayer _ent) {
			// containing floors each coordinate, so a click at (10.7, 64.2, -3.4) becomes block
			// (10, 64, -4).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("MeteorCoreBellGiver");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu reads the position from a fresh buffer; the second
					// openMenu argument carries the same position for the client's copy.
					return new MeteorCoreBellGiverMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
