/*
 * Undoes the berserk attribute changes on an entity and starts the aftermath. Armor loses
 * BeserkExtraArmor, movement speed returns to the stored BaseSpeed, and attack damage and attack
 * speed gain fixed amounts. It then applies hidden debuffs on the server side, zeroes the berserk
 * tick counter and adds 800 to bellcd.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import resonance.network.ResonancesModVariables;

public class BerserkRevertProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Adjusts relative to the current base value, so calling this twice removes the extra
		// armor twice; the 0 fallback is unreachable because the outer test already guarantees the
		// attribute exists.
		if (entity instanceof LivingEntity _livEnt55 && _livEnt55.getAttributes().hasAttribute(Attributes.ARMOR))
			_livEnt55.getAttribute(Attributes.ARMOR)
					.setBaseValue((entity instanceof LivingEntity _livEnt62 && _livEnt62.getAttributes().hasAttribute(Attributes.ARMOR)
							? _livEnt62.getAttribute(Attributes.ARMOR).getBaseValue()
							: 0) - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkExtraArmor);
		// Speed is set to an absolute stored value rather than adjusted, so repeated calls leave
		// it the same.
		if (entity instanceof LivingEntity _livingEntity65 && _livingEntity65.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_livingEntity65.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BaseSpeed);
		if (entity instanceof LivingEntity _livEnt128 && _livEnt128.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
			_livEnt128.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((entity instanceof LivingEntity _livEnt135 && _livEnt135.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
					? _livEnt135.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
					: 0) + 4);
		if (entity instanceof LivingEntity _livEnt146 && _livEnt146.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
			_livEnt146.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((entity instanceof LivingEntity _livEnt153 && _livEnt153.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
					? _livEnt153.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
					: 0) + 0.7);
		// Effects are added only off the client; the arguments are duration in ticks, amplifier 1
		// (level II), and no ambient or visible particles. Weakness lasts 300 ticks, while
		// slowness and darkness last only 29.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 300, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 29, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 29, 1, false, false));
		{
			// Unlike the effects above, the attribute and variable changes run on either side.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.BeserkGeneralLifeTime = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Adds to bellcd rather than setting it, so any time still on it is extended by 800.
			_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 800;
			_vars.syncPlayerVariables(entity);
		}
	}
}
