/*
 * Refreshes HUD icon indexes on every player tick, but only while the map-wide EXTRA_RS_INFO flag
 * is on. FuerzaDeBell becomes FuerzaLogo, Habilidad and tienelegendary pick resonancetypelogo, and
 * TipoDeBell is copied into VariatioNumberLogo. Each field is synced separately.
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

/**
 * Registered on the event bus so that onPlayerTick runs for each player after their tick.
 */
@EventBusSubscriber
public class ShowHUDProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Lets other code trigger the same refresh without an event; it passes null for the unused
	 * event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With the flag off, the logo fields keep whatever values they last had.
		if (ResonancesModVariables.MapVariables.get(world).EXTRA_RS_INFO) {
			// FuerzaLogo mirrors strengths 1 to 4 exactly. Any other strength, such as 0 or 5,
			// maps to 0.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaLogo = 1;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaLogo = 2;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaLogo = 3;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaLogo = 4;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaLogo = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			// The type icon is 3 for a positive Habilidad with tienelegendary, 2 for a positive
			// Habilidad without it, and 1 when Habilidad is 0 or negative.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad > 0 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.resonancetypelogo = 3;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad > 0 && !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.resonancetypelogo = 2;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.resonancetypelogo = 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Copied unchanged every tick, so VariatioNumberLogo always follows TipoDeBell
				// while the flag is on.
				_vars.VariatioNumberLogo = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
