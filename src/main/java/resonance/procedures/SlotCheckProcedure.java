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
		// Checks slot 0 of the open menu. A non-player entity, or a menu that is not a Supplier of
		// a Map, counts as an empty stack and fails the check.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == ResonancesModItems.BRACALET.get())) {
			// The boolean and the capability are both set, matching what SacarItemsProcedure
			// clears.
			entity.getPersistentData().m_128379_("Habilidad", true);
			{
				double _setval = 1;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Habilidad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Run it back esta activado"), false);
			// consume the item from the open menu's first slot
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_5852_(ItemStack.f_41583_);
				// Broadcasts the emptied slot to clients after the bracelet is removed.
				_player.f_36096_.m_38946_();
			}
		}
	}
}
