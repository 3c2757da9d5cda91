/*
 * Counts CsLifetime down on every player tick while cdactivado is set. Once the count reaches
 * zero, it ends the effect: CrazyslotsEndProcedure runs, cdactivado is cleared, and bellcd is set
 * by FuerzaDeBell level. The event subscriber passes each post-tick player into the private
 * execute. The public overload runs the same step without an event.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import resonance.network.ResonancesModVariables;
import resonance.network.ResonancesModVariables.PlayerVariables;

@EventBusSubscriber
public class CdSlotsLifetimeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// With cdactivado set and CsLifetime at 100, the first 100 ticks bring it to 0 and the
		// 101st tick runs the ending.
		execute(event, event.getEntity());
	}

	/**
	 * Runs one countdown step for callers outside the tick subscriber, passing a null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).cdactivado) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).CsLifetime) != 0) {
				{
					PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CsLifetime = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).CsLifetime - 1;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).CsLifetime) <= 0) {
				// The ending procedure runs before cdactivado is cleared, and clearing it stops
				// later ticks from reaching this branch again.
				CrazyslotsEndProcedure.execute(entity);
				{
					PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.cdactivado = false;
					_vars.syncPlayerVariables(entity);
				}
				// A higher FuerzaDeBell gives a shorter bellcd: 1 gives 500, 2 gives 300, 3 gives
				// 150 and 4 gives 20. Any other value leaves bellcd as it was.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
					{
						PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = 500;
						_vars.syncPlayerVariables(entity);
					}
				} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
					{
						PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = 300;
						_vars.syncPlayerVariables(entity);
					}
				} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
					{
						PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = 150;
						_vars.syncPlayerVariables(entity);
					}
				} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
					{
						PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = 20;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
