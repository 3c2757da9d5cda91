package resonance.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

/**
 * Gives the crazy slot weapon now in the main hand the enchantments stored from the item it
 * replaced.
 */
public class EnchantcdslotProcedure {
	/**
	 * The stored item's enchantments replace any on the main-hand weapon. For a non-living entity
	 * the target is ItemStack.EMPTY, so nothing is kept.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).set(DataComponents.ENCHANTMENTS,
				(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).itemantesdecrazyslot.get(DataComponents.ENCHANTMENTS));
	}
}
