/*
 * Saves a copy of whatever stack is in slot 1 of the player's open container menu into RC_Slot1,
 * then syncs the variables. It has no guard, so the previous value is overwritten on every call.
 */
package resonance.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import resonance.network.ResonancesModVariables;

public class Slot1RegisterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		double slotnumber = 0;
		slotnumber = 1;
		ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
		// copy() gives RC_Slot1 its own stack, so later changes to the live slot stack do not
		// reach it. A non-player entity or another kind of menu stores an empty stack, which
		// clears RC_Slot1.
		_vars.RC_Slot1 = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
				? ((Slot) _slotMap.get((int) slotnumber)).getItem()
				: ItemStack.EMPTY).copy();
		_vars.syncPlayerVariables(entity);
	}
}
