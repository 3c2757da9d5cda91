/*
 * Decides whether the plain resonance type counts as displayed, returning false for a null entity
 * or when HUD_DISABLED is set. Under EXTRA_RS_INFO, this check and the legendary and none checks
 * split players three ways, so exactly one returns true.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class ResonanceTypeResonanceProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (!ResonancesModVariables.MapVariables.get(world).HUD_DISABLED) {
			if (ResonancesModVariables.MapVariables.get(world).EXTRA_RS_INFO) {
				// A positive Habilidad with tienelegendary belongs to the legendary check, so it
				// is excluded here.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad > 0 && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).tienelegendary) {
					return false;
				} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad > 0 && !entity.getData(ResonancesModVariables.PLAYER_VARIABLES).tienelegendary) {
					// Only a positive Habilidad without tienelegendary reaches true; for example,
					// Habilidad 2 and tienelegendary false gives true.
					return true;
				}
				return false;
			} else if (!ResonancesModVariables.MapVariables.get(world).EXTRA_RS_INFO) {
				// Without extra info, the stored logo code 2 selects this type.
				return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).resonancetypelogo == 2);
			}
		}
		return false;
	}
}
