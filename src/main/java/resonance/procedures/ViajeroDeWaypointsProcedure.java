/*
 * Moves a player along a waypoint journey in steps, one per tick. After each player tick, while
 * ViajandoWayPoint is above zero and the TELEPORTING effect is active, it subtracts the per-axis
 * step DistanceDivideAmount from the stored TpStart position and teleports the player there. When
 * the SKIP_TELEPORTATION_TRAVEL game rule is on, it subtracts the step times
 * TeleportTravelDuration in one go and removes the effect. The position and step values are read
 * from and written back to the synced PLAYER_VARIABLES attachment.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import resonance.init.ResonancesModGameRules;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class ViajeroDeWaypointsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Runs on the Post phase, after the player's own tick update for that tick.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null for the event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double VelocidadX = 0;
		double VelocidadY = 0;
		double VelocidadZ = 0;
		// ViajandoWayPoint above zero marks a journey in progress; without the TELEPORTING effect
		// as well, nothing moves.
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint > 0)) {
			if (entity instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect(ResonancesModMobEffects.TELEPORTING)
					&& ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint > 0)) {
				// Skip mode takes the step times TeleportTravelDuration at once, e.g. TpStart_X
				// 100, step 2, duration 10 gives 100 - 2 × 10 = 80.
				if (world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.SKIP_TELEPORTATION_TRAVEL)) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// Each axis is written and synced on its own, reading the latest stored
						// values.
						_vars.TpStart_X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivideAmount_X * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TpStart_Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivideAmount_Y * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TpStart_Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivideAmount_Z * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration;
						_vars.syncPlayerVariables(entity);
					}
					// Removing the effect makes the check above fail on later ticks, so the skip
					// jump happens once.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(ResonancesModMobEffects.TELEPORTING);
				} else {
					{
						// Normal mode moves one step per tick: with TpStart_X 100 and step 2 the
						// player goes to 98, then 96, and so on while the effect lasts.
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TpStart_X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivideAmount_X;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TpStart_Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivideAmount_Y;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TpStart_Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivideAmount_Z;
						_vars.syncPlayerVariables(entity);
					}
				}
				{
					// teleportTo moves the entity on the server; for a ServerPlayer the connection
					// teleport also sends the new position to the client, keeping the current yaw
					// and pitch.
					entity.teleportTo((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z, entity.getYRot(), entity.getXRot());
				}
			}
		}
	}
}
