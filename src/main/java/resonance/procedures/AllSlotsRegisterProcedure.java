/*
 * Records the items in slots 0, 1 and 2 of the player's open menu into RC_slot0, RC_Slot1 and
 * RC_Slot2, and syncs after each write. AllSlotsPlaceProcedure later reads RC_slot0 and RC_Slot1
 * back into the menu. When the menu is not a Supplier whose value is a Map of slots, each field
 * receives ItemStack.EMPTY.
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

public class AllSlotsRegisterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double slotnumber = 0;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// copy() stores a separate stack, so later changes to the item in the slot do not
			// alter the saved value. The count is kept as found, for example a stack of 12 is
			// saved as 12.
			_vars.RC_slot0 = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) (0))).getItem() : ItemStack.EMPTY).copy();
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.RC_Slot1 = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) (1))).getItem() : ItemStack.EMPTY).copy();
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.RC_Slot2 = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) (2))).getItem() : ItemStack.EMPTY).copy();
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// This last step assigns a new single podzol stack to RC_Slot2 after the slot-2 read
			// above.
			_vars.RC_Slot2 = new ItemStack(Blocks.PODZOL).copy();
			_vars.syncPlayerVariables(entity);
		}
	}
}
