/*
 * Decides whether the legendary resonance type counts as displayed for a player. It returns false
 * for a null entity or when the world-wide HUD_DISABLED flag is set, and otherwise reads either
 * the player's ability fields or the stored logo code.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class ResonanceTypeLegendaryBellProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (!ResonancesModVariables.MapVariables.get(world).HUD_DISABLED) {
			if (ResonancesModVariables.MapVariables.get(world).EXTRA_RS_INFO) {
				// With EXTRA_RS_INFO on, the ability fields decide the result directly: any
				// positive Habilidad held together with tienelegendary.
				return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad > 0 && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).tienelegendary);
			} else if (!ResonancesModVariables.MapVariables.get(world).EXTRA_RS_INFO) {
				// Without extra info, only the stored logo code 3 selects this type.
				return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).resonancetypelogo == 3);
			}
		}
		return false;
	}
}
