/*
 * Rebuilds the player's open menu from the saved player variables: the RC_slot0 and RC_Slot1
 * stacks go into slots 0 and 1, and a grass block goes into slot 2. Each placement happens only
 * when containerMenu is a Supplier whose value is a Map of slots; any other menu is left alone.
 */
package resonance.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import resonance.network.ResonancesModVariables;

public class AllSlotsPlaceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double slotnumber = 0;
		if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
			// The saved stack is copied so that setCount(1) and the slot hold a separate stack
			// from the stored one. A saved stack of 16 items appears in the slot as 1.
			ItemStack _setstack = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RC_slot0.copy();
			_setstack.setCount(1);
			((Slot) _slots.get(0)).set(_setstack);
			// broadcastChanges sends the changed slot contents to the client after each placement.
			_player.containerMenu.broadcastChanges();
		}
		if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RC_Slot1.copy();
			_setstack.setCount(1);
			((Slot) _slots.get(1)).set(_setstack);
			_player.containerMenu.broadcastChanges();
		}
		if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(Blocks.GRASS_BLOCK).copy();
			_setstack.setCount(1);
			((Slot) _slots.get(2)).set(_setstack);
			_player.containerMenu.broadcastChanges();
		}
	}
}
