/*
 * Counts, once per player tick, how long the RunItBack state has lasted and ends it when a limit
 * set by strength is reached. The tick handler passes the player's level and position into the
 * shared logic. That logic acts only when AbillityType is 1: it picks a limit from FuerzaDeBell,
 * advances RunItBackLifeTime while RunItBack is set, and at the limit calls
 * BracaletOnPlayerStoppedUsingProcedure and resets the counter. Every change is synced back to the
 * player.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class TIMERProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Time stays 0 when FuerzaDeBell is not 1 to 4, so a counter of 0 already meets the limit
		// and the stop procedure runs on each tick.
		double Time = 0;
		boolean TiempoAcabado = false;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 1) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
				// The limit grows by 50 per strength level: strength 1 allows 300 ticks and
				// strength 4 allows 450.
				Time = 300;
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
				Time = 350;
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
				Time = 400;
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				Time = 450;
			}
			// The limit is checked before RunItBack, so a counter at or past the limit triggers
			// the stop even when RunItBack is already false.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RunItBackLifeTime >= Time) {
				BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RunItBackLifeTime = 0;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RunItBack && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RunItBackLifeTime < Time) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RunItBackLifeTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RunItBackLifeTime + 1;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
