/*
 * When the interference sickness effect starts, it flags the entity in persistent data according
 * to which of two curio items it has equipped. The interference affinity item sets stepHG;
 * otherwise the multi-dimensional traveler affinity item sets SuperStepHG. If both items are worn,
 * the first check wins, and with neither nothing is written.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.init.ResonancesModItems;

import top.theillusivec4.curios.api.CuriosApi;

public class TheInterferenceSicknessEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity lv && CuriosApi.getCuriosHelper().findEquippedCurio(ResonancesModItems.INTERFERENCE_AFINITY.get(), lv).isPresent()) {
			// This procedure only sets the flag to true and does not clear it.
			if (!entity.getPersistentData().getBoolean("stepHG")) {
				entity.getPersistentData().putBoolean("stepHG", true);
			}
		} else if (entity instanceof LivingEntity lv1 && CuriosApi.getCuriosHelper().findEquippedCurio(ResonancesModItems.MULTI_DIMENSIONAL_TRAVELER_AFINITY.get(), lv1).isPresent()) {
			if (!entity.getPersistentData().getBoolean("SuperStepHG")) {
				entity.getPersistentData().putBoolean("SuperStepHG", true);
			}
		}
	}
}
