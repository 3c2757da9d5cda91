/*
 * Places one orb on a horizontal circle around the point (x, z) and stores that position as the
 * attack point in the entity's synced player variables. Each of six per-orb angles, angleorb_1 to
 * angleorb_6, becomes an offset scaled by the shared Radio and RadioReducer values. SmiteOrbs then
 * picks which of the six positions is written to OrbAttack_X, OrbAttack_Y and OrbAttack_Z. The
 * method reads and writes only the entity's player variables and keeps no state of its own.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SmiteTrackProcedure {
	/**
	 * x and z are the centre of the circle; no y is passed in, because each orb count has a fixed
	 * height set below. A null entity returns at once, before any player data is read.
	 */
	public static void execute(double x, double z, Entity entity) {
		if (entity == null)
			return;
		double Evil_Z = 0;
		double Evil_X = 0;
		double X = 0;
		double Z = 0;
		double Orb1_Z = 0;
		double Orb1_X = 0;
		double Orb2_Z = 0;
		double Orb2_X = 0;
		double Orb3_Z = 0;
		double Orb3_X = 0;
		double Orb4_Z = 0;
		double Orb4_X = 0;
		double Orb5_X = 0;
		double Orb5_Z = 0;
		double Orb6_X = 0;
		double Orb6_Z = 0;

		// The angle is in radians: cos gives the Z offset and sin gives the X offset, each
		// multiplied by Radio and divided by RadioReducer. Math.cos returns a double, so the
		// division is always floating point, and a RadioReducer of 0 gives an infinite or NaN
		// offset rather than an exception. Example: angle 0, Radio 4, RadioReducer 2 gives Z = z +
		// 1 * 4 / 2 = z + 2 and X = x + 0 = x.
		Orb1_Z = z + Math.cos(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_1)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		Orb1_X = x + Math.sin(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_1)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		Orb2_Z = z + Math.cos(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_2)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		Orb2_X = x + Math.sin(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_2)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		Orb3_Z = z + Math.cos(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_3)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		Orb3_X = x + Math.sin(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_3)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		Orb4_Z = z + Math.cos(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_4)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		Orb4_X = x + Math.sin(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_4)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		// Orbs 5 and 6 compute X before Z. The order has no effect, because each value depends
		// only on its own angle and the shared inputs.
		Orb5_X = x + Math.sin(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_5)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		Orb5_Z = z + Math.cos(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_5)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		Orb6_X = x + Math.sin(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_6)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		Orb6_Z = z + Math.cos(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).angleorb_6)) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Radio
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).RadioReducer;
		// SmiteOrbs chooses a single orb, and the attack point becomes that orb's computed
		// position. Odd counts (1, 3, 5) use height 3.5 and even counts (2, 4, 6) use 3.0. Any
		// value outside 1 to 6 matches no branch and leaves the previous OrbAttack values in
		// place. Example: SmiteOrbs 3 with angleorb_3 = pi/2, Radio 2 and RadioReducer 1 gives (x
		// + 2, 3.5, about z).
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 1) {
			{
				// Each coordinate is written and synced in its own block, so syncPlayerVariables
				// runs three times per branch. The first two syncs send a mix of new and old
				// coordinates.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_X = Orb1_X;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Y = 3.5;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Z = Orb1_Z;
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 2) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_X = Orb2_X;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Y = 3.0;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Z = Orb2_Z;
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 3) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_X = Orb3_X;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Y = 3.5;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Z = Orb3_Z;
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_X = Orb4_X;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Y = 3.0;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Z = Orb4_Z;
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 5) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_X = Orb5_X;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Y = 3.5;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Z = Orb5_Z;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Six is the highest count handled here. It is also the base count that SmiteUseProcedure
		// assigns for FuerzaDeBell 4, before any TipoDeBell change.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs == 6) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_X = Orb6_X;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Y = 3.0;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.OrbAttack_Z = Orb6_Z;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
