package resonance.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

/**
 * Stores the enchantments of the held item on the saved pre-swap item (itemantesdecrazyslot), so
 * they are kept when the crazy slot ends.
 */
public class EnchantmentStoringProcedure {
	/**
	 * Does nothing for a null entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Replaces any enchantments already on the saved stack with those of the main-hand
			// item; a non-living entity reads from ItemStack.EMPTY.
			_vars.itemantesdecrazyslot.set(DataComponents.ENCHANTMENTS, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).get(DataComponents.ENCHANTMENTS));
			// Sync so the client sees the updated saved item.
			_vars.syncPlayerVariables(entity);
		}
	}
}
