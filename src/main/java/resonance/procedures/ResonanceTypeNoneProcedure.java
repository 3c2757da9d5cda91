/*
 * Decides whether the "none" resonance type counts as displayed, returning false for a null entity
 * or when HUD_DISABLED is set. With EXTRA_RS_INFO on it is the leftover case of the legendary and
 * resonance checks. Otherwise it matches the stored logo code 1.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class ResonanceTypeNoneProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (!ResonancesModVariables.MapVariables.get(world).HUD_DISABLED) {
			if (ResonancesModVariables.MapVariables.get(world).EXTRA_RS_INFO) {
				// Both Habilidad > 0 branches return false whatever tienelegendary holds, so under
				// extra info the result is true only when Habilidad is 0 or negative.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad > 0 && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).tienelegendary) {
					return false;
				} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad > 0 && !entity.getData(ResonancesModVariables.PLAYER_VARIABLES).tienelegendary) {
					return false;
				}
				return true;
			} else if (!ResonancesModVariables.MapVariables.get(world).EXTRA_RS_INFO) {
				// Logo codes 1, 2 and 3 are tested by the none, resonance and legendary checks, so
				// at most one of them holds.
				return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).resonancetypelogo == 1);
			}
		}
		return false;
	}
}
