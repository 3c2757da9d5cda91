package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Closes the menu the player has open: the X of the meteor core and Vow of Corruption config menus.
 */
public class CloseMenuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a player has a container to close. Other entities are ignored.
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
