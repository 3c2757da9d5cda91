/*
 * Cycles the entity's bell variation TipoDeBell through 1 to 4 and reports the new value to the
 * player.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import resonance.network.ResonancesModVariables;

public class BellVariationChangerOnPlayerStoppedUsingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Values below 4 step up by one, so 3 goes to 4; a value of 4 or above wraps to 1.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell < 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TipoDeBell = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell + 1;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TipoDeBell = 1;
				_vars.syncPlayerVariables(entity);
			}
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Varation " + new DecimalFormat("##.##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell)), false);
	}
}
