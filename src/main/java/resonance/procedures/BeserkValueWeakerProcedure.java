/*
 * Lowers a living entity's base attributes, each relative to its current base value: movement
 * speed by BeserkLifeExtraspeed plus half of it again, attack damage by 9 and attack speed by 1.2.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import resonance.network.ResonancesModVariables;

public class BeserkValueWeakerProcedure {
	public static void execute(Entity entity) {
		// A null entity is ignored; any other must be a LivingEntity, because the casts below are
		// unchecked.
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
						- (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeExtraspeed
						- ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeExtraspeed / 2));
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
				.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() - 9);
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
				.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 1.2);
	}
}
