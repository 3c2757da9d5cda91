/*
 * Computes the Manhattan distance (the sum of the absolute X, Y and Z differences) from the
 * entity's current position to each of twelve waypoints stored in the player's attached variables,
 * and to one world-wide waypoint stored in the map variables. Each result goes into its own
 * distance field in the player variables. Each of the thirteen blocks fetches the attachment,
 * writes one field and syncs, so one call performs thirteen syncs. The world argument is used only
 * to look up the global waypoint, and nothing else is read or changed.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class TeleportationMenuThisGUIIsOpenedProcedure {
	/**
	 * Returning here keeps every getData call below from running on a null entity, so no field is
	 * touched.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// The value is |dx| + |dy| + |dz|, not the straight-line distance. For example, an
			// entity at (10, 64, -5) and waypoint 1 at (4, 70, 5) give 6 + 6 + 10 = 22. The X
			// coordinate of waypoint 1 is the field named Waypoint1, with no X suffix.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WP1Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Z);
			// Syncing after each write pushes every distance out as soon as it is computed. The
			// blocks can run in any order, because each one depends only on the entity's position
			// and its own waypoint.
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Waypoints 2 to 6 and 9 to 12 use fields spelled WayPoint<n>X/Y/Z. Waypoints 7 and 8
			// use Waypoint<n>X/Y/Z. Any new waypoint must copy the exact field name.
			_vars.WP2Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WP3Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint3X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint3Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint3Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WP4Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint4X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint4Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint4Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WP5Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WP6Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// This block reads the lowercase-p fields Waypoint7X/Y/Z. The coordinates are the ones
			// the teleport-end procedure uses as the centre for waypoint 7.
			_vars.WP7Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint7X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint7Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint7Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WP8Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint8X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint8Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint8Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WP9Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint9X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint9Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint9Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WP10Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint10X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint10Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint10Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WP11Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint11X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint11Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint11Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WP12Distance = Math.abs(entity.getX() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12X)
					+ Math.abs(entity.getY() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12Y)
					+ Math.abs(entity.getZ() - (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// The global waypoint comes from the per-world MapVariables, so every player measures
			// against the same point. The result is still stored in that player's own
			// WPGlobalDistance.
			_vars.WPGlobalDistance = Math.abs(entity.getX() - (ResonancesModVariables.MapVariables.get(world).GlobalWaypointX))
					+ Math.abs(entity.getY() - (ResonancesModVariables.MapVariables.get(world).GlobalWaypointY))
					+ Math.abs(entity.getZ() - (ResonancesModVariables.MapVariables.get(world).GlobalWaypointZ));
			_vars.syncPlayerVariables(entity);
		}
	}
}
