/*
 * Draws a random result name for an entity and keeps the two results before it as history. Each
 * call first shifts ResonanciaObtenida into ResonanciaObtenidaAnterior and that into
 * ResonanciaObtenidaAnteriorAnterior. A roll from 1 to 100 then picks one of thirteen named
 * results by range. Rolls outside those ranges, such as 95 and above, go to a second roll among
 * five more names. If the new result passes the history check, DarResonanceProcedure runs; if not,
 * the whole method runs again and shifts the history once more.
 */
package resonance.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class DarBellsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double legendrandom = 0;
		// Mth.nextDouble gives a fractional value from 1 up to but not including 100, and a fresh
		// RandomSource is made for each draw.
		random = Mth.nextDouble(RandomSource.create(), 1, 100);
		// Mth.nextInt includes both ends, so legendrandom is a whole number from 1 to 5. It is
		// drawn on every call but read only when the first roll matches none of the ranges below.
		legendrandom = Mth.nextInt(RandomSource.create(), 1, 5);
		{
			// The older value is copied first. If the two shifts ran the other way round, both
			// history fields would end up holding the current result.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ResonanciaObtenidaAnteriorAnterior = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenidaAnterior;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ResonanciaObtenidaAnterior = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida;
			_vars.syncPlayerVariables(entity);
		}
		// Each branch maps a slice of the roll to one name. For example, 3.7 gives
		// "ressurenction", 80.2 gives "crazy slots" and 93.1 gives "skeleton key".
		if (random >= 0 && random < 6) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "ressurenction";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random >= 6 && random < 10) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "smite";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random > 10 && random <= 16) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "smokescreen";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random > 16 && random < 24) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "run it back";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random > 24 && random < 32) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "wind up";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random > 32 && random < 40) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "bloodscourge";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random > 40 && random < 48) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "portals";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random > 48 && random < 56) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "sacred field";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random > 56 && random < 64) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "shard bow";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random > 64 && random < 72) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "payback";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random >= 72 && random <= 81) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "crazy slots";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random > 81 && random <= 88) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "squall";
				_vars.syncPlayerVariables(entity);
			}
		} else if (random > 88 && random < 95) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "skeleton key";
				_vars.syncPlayerVariables(entity);
			}
		} else if (legendrandom == 1) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "flight";
				_vars.syncPlayerVariables(entity);
			}
		} else if (legendrandom == 2) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "preservation";
				_vars.syncPlayerVariables(entity);
			}
		} else if (legendrandom == 3) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "teleportation";
				_vars.syncPlayerVariables(entity);
			}
		} else if (legendrandom == 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "dimensional travel";
				_vars.syncPlayerVariables(entity);
			}
		} else if (legendrandom == 5) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResonanciaObtenida = "sigth travel";
				_vars.syncPlayerVariables(entity);
			}
		}
		// Only accept the roll when it and the two previous results are all different; otherwise roll again
		if (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida.equals((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenidaAnterior)
				&& !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida
						.equals((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenidaAnteriorAnterior)
				&& !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenidaAnterior
						.equals((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenidaAnteriorAnterior)) {
			// Only an accepted roll reaches DarResonanceProcedure, with the new result already
			// stored in ResonanciaObtenida.
			DarResonanceProcedure.execute(entity);
		} else {
			// The retry re-enters this method, which shifts the history again, so the rejected
			// result moves into it. Example: previous result x, current y, new roll y. The retry
			// sets both history fields to y, which fails the last check whatever it rolls, so a
			// further retry always follows.
			DarBellsProcedure.execute(entity);
		}
	}
}
