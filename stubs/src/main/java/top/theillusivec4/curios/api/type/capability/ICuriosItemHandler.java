// Stand-in for Curios' ICuriosItemHandler: the curio slots one entity wears, by slot identifier.
package top.theillusivec4.curios.api.type.capability;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

public class ICuriosItemHandler {
	private final LivingEntity wearer;
	private final Map<String, List<ItemStack>> curios = new LinkedHashMap<>();

	public ICuriosItemHandler(LivingEntity wearer) {
		this.wearer = wearer;
	}

	/** Puts the stack in the slot; a curio taken out gets onUnequip, a curio put in gets onEquip, as Curios does on its next tick. */
	public void setEquippedCurio(String identifier, int index, ItemStack stack) {
		// Any identifier or index makes slots here (index 2 on a new id gives three), while Curios
		// ignores unknown slot types.
		List<ItemStack> slots = curios.computeIfAbsent(identifier, id -> new ArrayList<>());
		while (slots.size() <= index)
			slots.add(ItemStack.EMPTY);
		ItemStack prev = slots.set(index, stack);
		SlotContext context = new SlotContext(identifier, wearer, index, false, true);
		if (!prev.isEmpty() && prev.getItem() instanceof ICurioItem curio)
			curio.onUnequip(context, stack, prev);
		if (!stack.isEmpty() && stack.getItem() instanceof ICurioItem curio)
			curio.onEquip(context, prev, stack);
	}

	public Optional<SlotResult> findFirstCurio(Item item) {
		for (Map.Entry<String, List<ItemStack>> entry : curios.entrySet())
			for (int i = 0; i < entry.getValue().size(); i++)
				if (!entry.getValue().get(i).isEmpty() && entry.getValue().get(i).getItem() == item)
					return Optional.of(new SlotResult(new SlotContext(entry.getKey(), wearer, i, false, true), entry.getValue().get(i)));
		return Optional.empty();
	}

}
