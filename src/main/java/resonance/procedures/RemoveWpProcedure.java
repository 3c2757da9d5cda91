/*
 * Clears the waypoint flag that belongs to the entity's selected slot and then resets the
 * selection. It reads Waypoint_Selected from the entity's player-variable attachment and compares
 * it with 1 to 12 in turn. The first match sets that slot's boolean to false and syncs. The last
 * block always writes 0 to the selection and syncs again.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class RemoveWpProcedure {
	/**
	 * A null entity returns before anything is read or written.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each slot's flag has its own field name, and the names do not follow one pattern
		// (WayPoint1, WayPoint2Check, WayPointCheck3, WayPoint4Check and so on). Adding a slot
		// therefore needs its own branch naming its own field.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 1) {
			{
				// Each branch fetches the attachment again, writes one field and calls
				// syncPlayerVariables straight after the write, as every write in these procedures
				// does.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint1 = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 2) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint2Check = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 3) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPointCheck3 = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint4Check = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 5) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint5Check = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 6) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint6Check = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 7) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint7Check = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 8) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint8Check = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 9) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint9Check = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 10) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint10Check = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 11) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint11Check = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint_Selected == 12) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint12Check = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			// The reset runs whether or not a branch matched. For example, with selection 3,
			// WayPointCheck3 becomes false and the selection becomes 0. A second call then clears
			// no flag, because 0 matches no branch.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.Waypoint_Selected = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
