/*
 * Puts one BRACALET into slot 1 of the open menu, replacing what was there. This happens only when
 * the persistent-data boolean "Habilidad" is true, the player variable Habilidad equals 1, and the
 * menu is a Supplier of a Map of slots. broadcastChanges then pushes the update to the client.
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

public class BotonAzulProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Two separate stores share the name Habilidad, and both must match.
		if (entity.getPersistentData().getBoolean("Habilidad")
				&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 1.0) {
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
				if (_current.get() instanceof Map _slots) {
					{
						ItemStack _setstack = new ItemStack(ResonancesModItems.BRACALET.get()).copy();
						_setstack.setCount(1);
						((Slot) _slots.get(1)).set(_setstack);
					}
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
