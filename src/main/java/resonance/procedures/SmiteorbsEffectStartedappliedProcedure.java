/*
 * Resets the entity's orbit state and then spaces up to ten orb angles evenly around a 360-degree
 * circle, using the stored SmiteOrbs count. The state reset covers Angle, ParticleY and anglespeed
 * (all 0), Radio (0.3) and RadioReducer (0.1). Each field write does its own getData lookup
 * followed by syncPlayerVariables, so every change is pushed separately. Orb slots numbered above
 * the count keep whatever angle they held before.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SmiteorbsEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// loop is a 1-based counter that equals index0 + 1 on each pass, and angle holds the
		// spacing between neighbouring orbs.
		double loop = 0;
		double angle = 0;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.Angle = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ParticleY = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.anglespeed = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Radio starts at 0.3 and RadioReducer at 0.1, while the three fields above restart
			// from zero.
			_vars.Radio = 0.3;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.RadioReducer = 0.1;
			_vars.syncPlayerVariables(entity);
		}
		// SmiteOrbs is truncated to an int and re-read on every pass. A count of zero or below
		// runs no passes, which leaves all ten orb angles untouched.
		for (int index0 = 0; index0 < (int) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmiteOrbs); index0++) {
			loop = loop + 1;
			// For example, with SmiteOrbs = 4 the spacing is 90, so slots 1 to 4 get 90, 180, 270
			// and 360.
			angle = (360) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmiteOrbs);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Each of the ten blocks writes a new value only when loop matches its slot
				// number. Otherwise it writes the current value back, so one slot changes per pass
				// but all ten are synced.
				_vars.angleorb_1 = loop == 1 ? angle * loop : entity.getData(ResonancesModVariables.PLAYER_VARIABLES).angleorb_1;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.angleorb_2 = loop == 2 ? angle * loop : entity.getData(ResonancesModVariables.PLAYER_VARIABLES).angleorb_2;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.angleorb_3 = loop == 3 ? angle * loop : entity.getData(ResonancesModVariables.PLAYER_VARIABLES).angleorb_3;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.angleorb_4 = loop == 4 ? angle * loop : entity.getData(ResonancesModVariables.PLAYER_VARIABLES).angleorb_4;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.angleorb_5 = loop == 5 ? angle * loop : entity.getData(ResonancesModVariables.PLAYER_VARIABLES).angleorb_5;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.angleorb_6 = loop == 6 ? angle * loop : entity.getData(ResonancesModVariables.PLAYER_VARIABLES).angleorb_6;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.angleorb_7 = loop == 7 ? angle * loop : entity.getData(ResonancesModVariables.PLAYER_VARIABLES).angleorb_7;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.angleorb_8 = loop == 8 ? angle * loop : entity.getData(ResonancesModVariables.PLAYER_VARIABLES).angleorb_8;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.angleorb_9 = loop == 9 ? angle * loop : entity.getData(ResonancesModVariables.PLAYER_VARIABLES).angleorb_9;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Slot 10 is the last one. With a count above 10, the extra passes match no slot
				// and change nothing.
				_vars.angleorb_10 = loop == 10 ? angle * loop : entity.getData(ResonancesModVariables.PLAYER_VARIABLES).angleorb_10;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
