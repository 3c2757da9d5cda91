/*
 * Undoes the Sacred Blessing attribute bonuses once the entity no longer has the SACRED_BLESSING
 * effect. After every player tick it checks each of the four bless slots whose bless and blesslock
 * flags are both true. For each such slot it subtracts exactly the amounts
 * SacredBlessingStartProcedure added, then clears both flags and syncs them. Because Start adds
 * and this subtracts the same constants, a base value returns to its earlier figure when nothing
 * else changed it in between. The public execute overload runs the same cleanup for callers that
 * have no tick event.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class SacredBlessEndProcedure {
	/**
	 * Post fires after the player's tick has been processed, so the check runs every tick for
	 * every player.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for other code that wants the cleanup without an event; it forwards a null event
	 * to the shared implementation.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Cleanup runs only while the effect is absent. An entity that is not a LivingEntity also
		// passes this negated test, but the attribute steps below skip it and only the flags get
		// cleared.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(ResonancesModMobEffects.SACRED_BLESSING))) {
			// Both flags are required: bless selects the slot and blesslock records that Start
			// applied its bonus, so a slot whose bonus was never added is not subtracted. For
			// example, armor base 0 becomes 15 at Start and returns to 0 here.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless1 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock1 == true) {
				// Each attribute step reads the current base value and writes it back reduced.
				// Entities lacking the attribute are skipped rather than failing.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR))
					_entity.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity.getAttribute(Attributes.ARMOR).getBaseValue() : 0) - (15));
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_entity.getAttribute(Attributes.ATTACK_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0) - (3));
				{
					// Clearing blesslock means that on the next tick this block no longer matches,
					// so the bonus is removed once and not every tick. Each flag change is synced
					// separately.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.blesslock1 = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless1 = false;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Slot 2 removes the 16 max-health points; a base of 20 raised to 36 at Start returns
			// to 20.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless2 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock2 == true) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH).setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) - (16));
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.blesslock2 = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless2 = false;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Slot 3 reverses four attributes: attack damage -5, attack speed -0.05, block reach
			// -1 and entity reach -1.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless3 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock3 == true) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_entity.getAttribute(Attributes.ATTACK_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0) - (5));
				// For example, an attack-speed base of 4.0 raised to 4.05 comes back to 4.0.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) - (0.05));
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
					_entity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE) ? _livingEntity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue() : 0) - (1));
				// Entity interaction range is shared with slot 4, which removes 2 of its own. Each
				// slot takes off only its share, so a base of 3 raised to 6 by both slots returns
				// to 3 once both end.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
					_entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE) ? _livingEntity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue() : 0) - (1));
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.blesslock3 = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless3 = false;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Slot 4 reverses movement speed -0.025, attack knockback -1 and entity reach -2.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless4 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock4 == true) {
				// Movement speed base 0.1 raised to 0.125 at Start returns to 0.1 here.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - (0.025));
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
					_entity.getAttribute(Attributes.ATTACK_KNOCKBACK)
							.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK) ? _livingEntity.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() : 0) - (1));
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
					_entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE) ? _livingEntity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue() : 0) - (2));
				{
					// As in the other slots, blesslock is cleared before bless, each with its own
					// sync to the client.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.blesslock4 = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless4 = false;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
