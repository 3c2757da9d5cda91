/*
 * Activates the Habilidad ability when slot 0 of the open container menu holds the bracelet item,
 * then empties that slot. Setting both the persistent flag and the Habilidad variable lets
 * UiCehckTieneHabilidadProcedure and RunItBackInfoProcedure each report it as active.
 */
package resonance.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

public class SlotCheckProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the entity is not a player, or its menu is not a Supplier of a Map of slots, the
		// check compares the item of ItemStack.EMPTY, which is never the bracelet, so nothing
		// happens. The key 0 is autoboxed to an Integer for the Map lookup.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem() == ResonancesModItems.BRACALET.get())) {
			// The boolean and the player variable are both set, matching what SacarItemsProcedure
			// clears.
			entity.getPersistentData().putBoolean("Habilidad", true);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 1;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Run it back esta activado"), false);
			// consume the item from the open menu's first slot
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).set(ItemStack.EMPTY);
				// broadcastChanges pushes the emptied slot to the client so the menu display
				// updates.
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
