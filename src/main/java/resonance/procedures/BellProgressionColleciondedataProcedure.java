/*
 * Advances a per-killer resonance counter whenever an entity dies to an attacker, through a
 * NeoForge death-event hook or the public execute overload. Both enter the private execute, which
 * keeps its state in two places: the synced player variables (bellprogression, esworthy,
 * CompletedVow_Level) and the killer's persistent NBT flags (lockthing, locklvl, locklvlmsg). The
 * first branch covers killers not yet worthy and the second covers killers under the corruption
 * vow. A separate final block pays out the vow's experience reward once.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

import resonance.init.ResonancesModGameRules;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class BellProgressionColleciondedataProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The killer comes from the damage source and is null when no entity caused the death;
		// execute then returns at its null check.
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it passes a null event into the shared logic.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double markL = 0;
		double StartL = 0;
		double EndL = 0;
		boolean Lock = false;
		// Only a Player that is not yet worthy earns progress here; worthy players and non-player
		// killers fall through to the vow branch.
		if ((sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES)).esworthy == false && sourceentity instanceof Player) {
			{
				ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Adds the victim's max health, or -1 if it is not a LivingEntity; for example, 90
				// plus a 20-health kill gives 110.
				_vars.bellprogression = (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) + (sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellprogression;
				_vars.syncPlayerVariables(sourceentity);
			}
			// The comparison is strict, so with a threshold of 100, a total of 100 does nothing
			// and 110 marks the player worthy.
			if ((sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellprogression > world.getLevelData().getGameRules().getInt(ResonancesModGameRules.RESONANCE_DRAW)) {
				{
					ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.esworthy = true;
					_vars.syncPlayerVariables(sourceentity);
				}
				// Setting the hint gamerule to true still grants worthiness but skips the message
				// and the effect.
				if (world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.HIDE_RESONANCE_HINT) == false) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(

								"§l§0[???]:§o§fYour soul resonates with the very song, There must be a way to draw it out..."

						), false);
					// Darkness for 50 ticks at amplifier 1, with the ambient and visible flags
					// both false.
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 50, 1, false, false));
				}
			}
		} else if (sourceentity instanceof LivingEntity _livingEntity37 && _livingEntity37.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION) && !entity.getPersistentData().getBoolean("lockthing")) {
			{
				// Progress here needs the vow effect, and victims carrying a lockthing flag give
				// none.
				ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellprogression = (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) + (sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellprogression;
				_vars.syncPlayerVariables(sourceentity);
			}
			if ((sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellprogression > world.getLevelData().getGameRules().getInt(ResonancesModGameRules.RESONANCE_DRAW) && !sourceentity.getPersistentData().getBoolean("lockthing")) {
				// Setting lockthing on the killer means the corruption message and darkness fire
				// only the first time the threshold is passed.
				sourceentity.getPersistentData().putBoolean("lockthing", true);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§o§f[§4Vow of corruption§o§f]:§o§f The song is resonating within your soul, You have succesfuly progressed a resonance"), false);
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 50, 1, false, false));
			}
		}
		// This runs after either branch above and on every kill, not only on kills that advanced
		// progress.
		if (sourceentity instanceof LivingEntity _livingEntity78 && _livingEntity78.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION)) {
			if (sourceentity.getPersistentData().getBoolean("locklvl")) {
				// A non-player counts as level 0, so it passes only when the required gamerule is
				// 0 or below.
				if ((sourceentity instanceof Player _plr ? _plr.experienceLevel : 0) >= world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOW_OF_CORRUPTION_REQUIRED_XP)) {
					if (!sourceentity.getPersistentData().getBoolean("locklvlmsg")) {
						// locklvlmsg is set first, so the reward below is granted once.
						sourceentity.getPersistentData().putBoolean("locklvlmsg", true);
						{
							ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.CompletedVow_Level = true;
							_vars.syncPlayerVariables(sourceentity);
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(

									"§o§f[§4Vow of corruption§o§f]:§o§f The required experience attained is n"

							), false);
						// The two calls net BaseExpLvL minus the requirement; for example, level
						// 30 with a base of 5 and a requirement of 20 goes to 35, then to 15.
						if (sourceentity instanceof Player _player)
							_player.giveExperienceLevels((int) (sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BaseExpLvL);
						if (sourceentity instanceof Player _player)
							_player.giveExperienceLevels(-world.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOW_OF_CORRUPTION_REQUIRED_XP));
					}
				}
			}
		}
	}
}
