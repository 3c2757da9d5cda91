/*
 * Writes "empty" to the "geckoAnim" string in the main-hand stack's custom data when that stack
 * holds the M_4 item and that item is an M4Item.
 */
package resonance.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import resonance.init.ResonancesModItems;
import resonance.item.M4Item;

public class AimOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ResonancesModItems.M_4.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem()
				: ItemStack.EMPTY).getItem() instanceof M4Item) {
			// Each call overwrites whatever animation name was stored before. A non-living entity
			// yields the empty stack, so nothing is written.
			CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString("geckoAnim", "empty"));
		}
	}
}
