/*
 * Lowers a living entity's movement speed, attack damage and attack speed base values, then resets
 * BeserkLifeMultiplier to 1 and syncs the player variables. Each attribute is changed only if the
 * entity has it. Each subtraction starts from the current base value, so a second call lowers the
 * values again.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import resonance.network.ResonancesModVariables;

public class BerserkWeakProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Subtracts one and a half times BeserkLifeExtraspeed, so a stored 0.04 lowers the base
		// speed by 0.06.
		if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(
					((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) ? _livEnt1.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
							- (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeExtraspeed)
									+ (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeExtraspeed) / 2)));
		if (entity instanceof LivingEntity _entGetAttr5 && _entGetAttr5.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
			_entGetAttr5.getAttribute(Attributes.ATTACK_DAMAGE)
					.setBaseValue(((entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) ? _livEnt9.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0) - 9);
		if (entity instanceof LivingEntity _entGetAttr7 && _entGetAttr7.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
			_entGetAttr7.getAttribute(Attributes.ATTACK_SPEED)
					.setBaseValue(((entity instanceof LivingEntity _livEnt13 && _livEnt13.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)) ? _livEnt13.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) - 1.2);
		{
			// With the multiplier back at 1, the multiplier indicator procedure shows "1X".
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.BeserkLifeMultiplier = 1;
			_vars.syncPlayerVariables(entity);
		}
	}
}
