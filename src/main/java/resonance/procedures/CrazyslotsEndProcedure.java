package resonance.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import resonance.network.ResonancesModVariables;

/**
 * Ends the crazy slot: the weapon in the main hand is replaced by the item held before the swap,
 * with its original stack size.
 */
public class CrazyslotsEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			// The copy stops setCount below from changing the stored item.
			ItemStack _setstack = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).itemantesdecrazyslot.copy();
			// CsSlotIteStack is truncated to int. A count of 0 or less gives an empty stack.
			_setstack.setCount((int) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CsSlotIteStack);
			_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
			// The player inventory is marked changed after the hand swap.
			if (_entity instanceof Player _player)
				_player.getInventory().setChanged();
		}
	}
}
