/*
 * Returns true while the world's HUD_DISABLED map flag is off, so the overlay shows only then.
 */
package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class BellCdGuiDisplayOverlayIngameProcedure {
	public static boolean execute(LevelAccessor world) {
		if (!ResonancesModVariables.MapVariables.get(world).HUD_DISABLED) {
			return true;
		}
		return false;
	}
}
