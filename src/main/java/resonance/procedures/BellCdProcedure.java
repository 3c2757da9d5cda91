/*
 * Counts down a player's resonance cooldown once per player tick. The time is split between a tick
 * counter, bellcd, and a whole-minute counter, BellCdMinutes. During the countdown each call
 * lowers bellcd at a rate set by effects and rewrites the bellcdtexto string. It then moves ticks
 * between the two counters, clamps negatives, and sets ResonanceAvailable once both counters are
 * zero.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class BellCdProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Runs after each player's tick; the event is passed through but never read.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Ticks only while bellcd sits between 0 and 1219; larger values are first folded into
		// minutes further down.
		if (!((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd <= 1219) {
			// With Vow of Corruption and the VOC_Df_morecd world flag, the step is only 0.5 per
			// tick, so the countdown takes twice as long.
			if ((entity instanceof LivingEntity _livingEntity5 && _livingEntity5.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION)) && ResonancesModVariables.MapVariables.get(world).VOC_Df_morecd) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd - 0.5;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// With Quicker Bell Cd the step is 1 plus its amplifier, so amplifier 1
					// removes 2 per tick. The result can drop below zero and is clamped further
					// down.
					_vars.bellcd = (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.hasEffect(ResonancesModMobEffects.QUICKER_BELL_CD))
							? (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd
									- (1 + (((entity instanceof LivingEntity _livingEntity14 && _livingEntity14.hasEffect(ResonancesModMobEffects.QUICKER_BELL_CD)) ? _livingEntity14.getEffect(ResonancesModMobEffects.QUICKER_BELL_CD).getAmplifier() : 0)))
							: (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Built after the decrement, with ticks shown as seconds at 20 per second: 2
				// minutes and 600 ticks read "Resonance cooldown: 2:30m". Decimals appear only
				// with no minutes and at most 200 ticks, so 150 shows 7.5.
				_vars.bellcdtexto = "Resonance cooldown: " + new java.text.DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BellCdMinutes) + ":"
						+ ((!((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd > 200) && !((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BellCdMinutes > 0))
								? new java.text.DecimalFormat("##.##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd / 20.0)
								: new java.text.DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd / 20.0))
						+ ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BellCdMinutes > 0 ? "m" : "s");
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Cleared on each countdown tick; only the final check below sets it back to true.
				_vars.ResonanceAvailable = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Carry a full minute of ticks over into BellCdMinutes
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd > 1219) {
			{
				// Only one minute is carried per call. So 2500 ticks become 1 minute plus 1300,
				// and the next call skips the countdown, since 1300 is above 1219, and carries
				// again to reach 2 minutes plus 100.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellCdMinutes = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BellCdMinutes + 1;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd - 1200;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Borrow a minute back into ticks once the tick counter runs out
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BellCdMinutes > 0) {
			{
				// Fires only when bellcd is exactly 0, so a negative overshoot is clamped first
				// and borrowed on the following call.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BellCdMinutes = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BellCdMinutes - 1;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 1199;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Catches a step larger than the ticks left, such as 2 taken from 1, and sets bellcd to 0.
		if (!((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd < 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Checked after the clamp, so an overshoot with no minutes left becomes available in the
		// same call.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BellCdMinutes == 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanceAvailable = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
