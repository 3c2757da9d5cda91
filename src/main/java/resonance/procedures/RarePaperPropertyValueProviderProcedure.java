/*
 * Gives the rare paper's item property a value of 1 while the holder has the Vow of Corruption
 * effect, map travel is enabled and that player's travel vow is not completed, and 0 otherwise or
 * for a null entity.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class RarePaperPropertyValueProviderProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		boolean travelavaible = false;
		// All three conditions must hold; a non-living entity always yields 0.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION) : false)
				&& ((ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel) && !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CompletedVow_Travel)) {
			return 1;
		}
		return 0;
	}
}
