/*
 * Records, once, which bell item sits in slot 0 of the player's open container menu, storing a
 * numeric code for it in SavedBell. It acts only while SavedBell is 0, and the first item in the
 * chain that matches sets the code and ends the check. The codes assigned here cover 1 to 19
 * except 13, with each item getting its own; 13 is the value the skeleton-key procedure writes. If
 * none of the listed items is in the slot, SavedBell stays 0.
 */
package resonance.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

public class Slot0RegisterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// slotnumber is a double that is cast to int for the map lookup. It is set to 0 on the
		// guarded path and never changes.
		double slotnumber = 0;
		// A nonzero SavedBell skips the whole method, so once a bell is registered, later calls
		// leave it alone until something sets SavedBell back to 0.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell == 0) {
			slotnumber = 0;
			// Slots are reached through the menu as a Supplier returning a Map keyed by slot
			// index. For a non-player entity, or a menu that is not such a supplier, the
			// expression yields ItemStack.EMPTY, whose item matches none of the listed bells. The
			// slot is read again in each else-if rather than once.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.W_BELL_1.get()) {
				// The attachment is fetched fresh and synced straight after the write; every
				// branch below follows the same pattern.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 2;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.PAYBACK_BELL.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 11;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.CRAZY_SLOTS_BELL.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 14;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.TELEPORTATION_RESONANCE.get()) {
				// Codes do not follow the order of the chain: this fourth check gives 3, while the
				// first gave 2 and the second 11.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 3;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.BLOOD_SCOURGE_RESONANCE.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 7;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.SMOKE_SCREEN_BELL_1.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 4;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.DIMENSIONAL_TRAVEL_RESONANCE.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 8;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.RESURECTION_BELL.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 5;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.RUN_IT_BACK_RESONANCE.get()) {
				// RUN_IT_BACK_RESONANCE receives code 1, the lowest code assigned in this chain.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 1;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.BELL_PORTALS.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 9;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.SACRED_FIELD_RESONANCE.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 10;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.SQUALL_RESONANCE.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 17;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.SHARD_BOW_BELL.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 6;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.FLIGHT_RESONANCE.get()) {
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 16;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.BESERK_RESONANCE_USE.get()) {
				// BESERK_RESONANCE_USE gets 15, while FLIGHT_RESONANCE just before it got 16,
				// another place where the codes run out of chain order.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 15;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.PRESERVATION.get()) {
				// PRESERVATION takes 12. The next code up, 13, is never assigned here, and 14 went
				// to CRAZY_SLOTS_BELL.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 12;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.SIGHT_TRAVEL_RESONANCE_V_0.get()) {
				// SIGHT_TRAVEL_RESONANCE_V_0 gets 18, placed between the 12 above and the 19 of
				// the last check.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 18;
				_vars.syncPlayerVariables(entity);
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
					? ((Slot) _slotMap.get((int) slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.THUNDER_RESONANCE_USE.get()) {
				// THUNDER_RESONANCE_USE takes 19, the highest code here. If it is not in slot 0
				// either, no branch runs and SavedBell remains 0.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell = 19;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
