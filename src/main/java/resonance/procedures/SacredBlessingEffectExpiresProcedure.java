/*
 * Each player tick, once the SACRED_BLESSING effect is gone, takes back the attribute bonuses of
 * whichever of four blessings are still marked. A blessing is undone only when both its blessN and
 * blesslockN player variables are true. After the amounts are subtracted, both flags are cleared
 * and synced, so the subtraction runs once per grant instead of on every tick. While the effect is
 * still active, nothing happens.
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

/**
 * The annotation registers the class on the NeoForge event bus, so onPlayerTick is called with no
 * explicit registration.
 */
@EventBusSubscriber
public class SacredBlessingEffectExpiresProcedure {
	/**
	 * Runs every tick for every player; the Post event makes it see the effect state after that
	 * tick's updates.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The tick event always carries a player, so the null check below matters only for the
		// public overload.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the event is never read, so the result is the
	 * same.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The four local flags are never read; the player variable fields do the real tracking.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Callers should pass a LivingEntity: the ternary below treats any other entity as lacking
		// the effect, and the attribute casts are unchecked.
		if (entity == null)
			return;
		boolean bless3thing = false;
		boolean bless1thing = false;
		boolean bless2thing = false;
		boolean bless4thing = false;
		// hasEffect is checked on every tick, so the first tick after the blessing ends is the one
		// that undoes the bonuses.
		if (!(entity instanceof LivingEntity _livEnt
				? _livEnt.hasEffect(ResonancesModMobEffects.SACRED_BLESSING)
				: false)) {
			// Base values are subtracted directly, so these amounts have to match what the
			// blessing added, or base armor and attack damage drift each cycle.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bless1
					&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).blesslock1) {
				((LivingEntity) entity).getAttribute(Attributes.ARMOR)
						.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue() - 15);
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
						.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
								- 3);
				{
					// Clearing the pair is what stops this subtraction from repeating on the next
					// tick, because the effect stays absent.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.blesslock1 = (false);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless1 = (false);
					_vars.syncPlayerVariables(entity);
				}
			}
			// Blessing 2 changes only max health, by 16 points, which is eight hearts.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bless2
					&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).blesslock2) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
						.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() - 16);
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.blesslock2 = (false);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless2 = (false);
					_vars.syncPlayerVariables(entity);
				}
			}
			// Both reach (interaction range) attributes fall by 1 each; entity reach also takes a
			// separate 2 in the fourth block, so the two blessings stack.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bless3
					&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).blesslock3) {
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
						.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() - 5);
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
						.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
								- 0.05);
				((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE)
						.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue()
								- 1);
				((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
						.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue()
								- 1);
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.blesslock3 = (false);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless3 = (false);
					_vars.syncPlayerVariables(entity);
				}
			}
			// Blessing 4 takes 0.025 off base movement speed, a quarter of a player's default 0.1,
			// and also removes 1 knockback and 2 entity reach.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bless4
					&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).blesslock4) {
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
						.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
								- 0.025);
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK)
						.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue()
								- 1);
				((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
						.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue()
								- 2);
				{
					// As in the other blocks, both blesslock4 and bless4 are cleared, so a new
					// grant must set both again before this block can subtract anything.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.blesslock4 = (false);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless4 = (false);
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
