package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class BellCdMenuProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// Shown only while the HUD is not disabled and some cooldown ticks remain; with
		// bellcd at 0 it hides even if BellCdMinutes is above 0.
		if (!ResonancesModVariables.MapVariables.get(world).HUD_DISABLED && !((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0)) {
			return true;
		}
		return false;
	}
}
