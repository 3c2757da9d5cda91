/*
 * Applies the Sacred Blessing bonuses for each selected slot. For every slot with bless true and
 * blesslock false, it raises fixed attributes by adding constants to their base values and adds
 * vanilla potion effects on the server. It then sets blesslock and syncs it, so repeated calls do
 * not stack the bonus. SacredBlessEndProcedure subtracts the same constants when the effect is
 * gone and both flags are set, which keeps the add and remove balanced.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import resonance.network.ResonancesModVariables;

public class SacredBlessingStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless1 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock1 == false) {
			// The base value is read and rewritten, so the bonus adds to whatever base the entity
			// already has. For example, armor base 0 becomes 15. Entities without the attribute
			// are skipped.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR))
				_entity.getAttribute(Attributes.ARMOR)
						.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity.getAttribute(Attributes.ARMOR).getBaseValue() : 0) + (15));
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_entity.getAttribute(Attributes.ATTACK_DAMAGE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0) + (3));
			// Potion effects are added only on the logical server. 100 ticks is 5 seconds, and the
			// false flags hide the effect's particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
			{
				// Setting the lock is what stops a second call from adding another 15 armor. It is
				// also what End checks before it subtracts.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.blesslock1 = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Slot 2 raises max health by 16, so a base of 20 becomes 36. It also grants Regeneration
		// II (amplifier 1) for 100 ticks and Absorption II for 600 ticks.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless2 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock2 == false) {
			// Only the health cap is raised here. Current health is not set directly; Regeneration
			// and Absorption are what add health.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_entity.getAttribute(Attributes.MAX_HEALTH).setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) + (16));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 600, 1, false, false));
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.blesslock2 = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Slot 3 changes only attributes: +5 attack damage, +0.05 attack speed, +1 block reach and
		// +1 entity reach.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless3 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock3 == false) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_entity.getAttribute(Attributes.ATTACK_DAMAGE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0) + (5));
			// An attack-speed base of 4.0 becomes 4.05.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
				_entity.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) + (0.05));
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
				_entity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE) ? _livingEntity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue() : 0) + (1));
			// Entity interaction range also gets +2 from slot 4. With both slots the bonuses add
			// up, so a base of 3 becomes 6.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
				_entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE) ? _livingEntity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue() : 0) + (1));
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.blesslock3 = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Slot 4 gives Regeneration II for 5 seconds, plus +0.025 movement speed, +1 knockback and
		// +2 entity reach.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless4 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock4 == false) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1, false, false));
			// Movement speed base 0.1 becomes 0.125, a 25 percent increase at that base.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				_entity.getAttribute(Attributes.MOVEMENT_SPEED)
						.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + (0.025));
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
				_entity.getAttribute(Attributes.ATTACK_KNOCKBACK)
						.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK) ? _livingEntity.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() : 0) + (1));
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
				_entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE) ? _livingEntity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue() : 0) + (2));
			{
				// Locking slot 4 keeps its +2 reach from stacking and later lets End remove
				// exactly this amount.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.blesslock4 = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
