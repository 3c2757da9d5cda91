/*
 * Returns whether the rare map should glint, using the same test as
 * RarePaperPropertyValueProviderProcedure: Vow of Corruption active, map travel enabled and the
 * travel vow not yet completed.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class RaremapglintProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean travelavaible = false;
		// Any condition failing, or a non-living entity, returns false, matching the 0 case of the
		// property provider.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION) : false)
				&& ((ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel) && !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Travel)) {
			return true;
		}
		return false;
	}
}
