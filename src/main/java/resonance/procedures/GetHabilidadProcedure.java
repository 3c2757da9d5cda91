/*
 * Copies the entity's persistent BellValue into one of four synced saved-bell slots chosen by
 * SelectedChamber, syncing the player variables after the write.
 */
package resonance.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import resonance.network.ResonancesModVariables;

public class GetHabilidadProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double Value = 0;
		// A missing BellValue key reads as 0, so 0 is stored in the chosen slot in that case.
		Value = entity.getPersistentData().getDouble("BellValue");
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SelectedChamber == 1) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell1 = (double) Value;
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SelectedChamber == 2) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavelBell2 = (double) Value;
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SelectedChamber == 3) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell3 = (double) Value;
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SelectedChamber == 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SavedBell4 = (double) Value;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			// Any SelectedChamber other than 1 to 4, such as 0 or 5, stores nothing; a player
			// instead gets a chat message, sent only from the server side.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("No resonating chamber slot selected"), false);
		}
	}
}
