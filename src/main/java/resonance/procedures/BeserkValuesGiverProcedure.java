/*
 * Raises a living entity's base armor toughness, armor and movement speed by the ArmorThickness,
 * BeserkExtraArmor and BeserkLifeExtraspeed player variables, and raises base attack damage and
 * attack speed by fixed amounts of 5 and 0.5. Each change adds to the current base value instead
 * of setting it, so calling this twice stacks the raise. Nothing here records what was added, so
 * undoing it depends on subtracting the same amounts later.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import resonance.network.ResonancesModVariables;

public class BeserkValuesGiverProcedure {
	/**
	 * Callers must pass a LivingEntity, because every attribute cast below is unchecked.
	 */
	public static void execute(Entity entity) {
		// A non-player gets default PlayerVariables attached, so it still gets the fixed +5 and
		// +0.5 raises while the three variable-driven raises use default values.
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(Attributes.ARMOR_TOUGHNESS)
				.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
						+ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ArmorThickness);
		((LivingEntity) entity).getAttribute(Attributes.ARMOR)
				.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue()
						+ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkExtraArmor);
		((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
						+ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeExtraspeed);
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
				.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() + 5);
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
				.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 0.5);
	}
}
