/*
 * Prepares a timed teleport of an entity to the world's global waypoint and spawns the aura entity
 * that carries it out. It reads the waypoint and its dimension number from world map data and
 * records the entity's start position. It measures the distance as a sum of per-axis offsets and
 * grows the travel duration in steps of the world's base speed until that duration covers the
 * distance. From the distance and duration it computes per-axis step amounts, the windup time and
 * the mob-teleport flag, and stores them in both player and map variables. One tick later the aura
 * entity is spawned at the given coordinates.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;

public class GoToGlobalWPProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double extrascaling = 0;
		double rangerepeat = 0;
		double distance = 0;
		double totaldistance = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double travelling = 0;
		double dimension = 0;
		// The waypoint is read once here. The dimension value is a number, which is compared later
		// with DimensionNumberReturnerProcedure's result.
		X = ResonancesModVariables.MapVariables.get(world).GlobalWaypointX;
		Y = ResonancesModVariables.MapVariables.get(world).GlobalWaypointY;
		Z = ResonancesModVariables.MapVariables.get(world).GlobalWaypointZ;
		dimension = ResonancesModVariables.MapVariables.get(world).WPglobalDimension;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// The start position comes from the entity's actual coordinates; the x, y and z
			// parameters are used only for where the aura spawns.
			_vars.TpStart_X = entity.getX();
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.TpStart_Y = entity.getY();
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.TpStart_Z = entity.getZ();
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// DistanceDivide is the sum of absolute axis offsets: from (0, 64, 0) to a waypoint at
			// (10, 70, -5) it is 10 + 6 + 5 = 21.
			_vars.DistanceDivide = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_X - X)) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Y - Y))
					+ Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Z - Z));
			_vars.syncPlayerVariables(entity);
		}
		// Step the travel duration by the base speed until it covers the distance
		while (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide
				&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// TeleportTravelDuration is not reset first, so stepping continues from its stored
				// value. Starting from 0 with distance 21 and speed 10, it goes 10, 20, 30 and
				// stops at 30. A base speed of 0 skips the loop entirely.
				_vars.TeleportTravelDuration = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration + ResonancesModVariables.MapVariables.get(world).TpBaseSpeed;
				_vars.syncPlayerVariables(entity);
			}
			// With a negative speed the duration goes below zero. For example 0 plus -10 gives
			// -10, so it is flipped to 10 and stepping stops, even though 10 is below the
			// distance.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide
					&& entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TeleportTravelDuration = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * -1;
					_vars.syncPlayerVariables(entity);
				}
				break;
			} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration > entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide) {
				break;
			}
		}
		// The aura look is "drownedtp" only when FuerzaDeBell is exactly 4; any other value gives
		// "normaltp".
		ResonancesModVariables.MapVariables.get(world).AuraLook = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4 ? "drownedtp" : "normaltp");
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X = X;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y = Y;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z = Z;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Each step amount is the offset from the current position to the waypoint, divided by
			// the unscaled duration and multiplied by speedstuff. X going from 100 to 70 over 30
			// with speedstuff 1 gives 1.0, and the value is positive when the waypoint lies at the
			// lower coordinate. These use the duration before it is divided by speedstuff below.
			_vars.DistanceDivideAmount_X = (entity.getX() - X) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration
					* entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DistanceDivideAmount_Y = (entity.getY() - Y) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration
					* entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DistanceDivideAmount_Z = (entity.getZ() - Z) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration
					* entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
			_vars.syncPlayerVariables(entity);
		}
		// The same step amounts are mirrored into the world map data.
		ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_X = (entity.getX() - X) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration
				* entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Y = (entity.getY() - Y) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration
				* entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Z = (entity.getZ() - Z) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration
				* entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ViajandoWayPoint = 15;
			_vars.syncPlayerVariables(entity);
		}
		// Auraowner is a random double in [1, 10000). It is also stored on the entity as
		// "TpOwnerId" below, so the entity and the map data hold the same value.
		ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// The duration is now divided by speedstuff, for example 30 / 2 = 15, and the windup
			// below is half of the result (7.5).
			_vars.TeleportTravelDuration = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
			_vars.syncPlayerVariables(entity);
		}
		ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration / 2;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).GlobalTeleportTime = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.TravelingDimension = dimension;
			_vars.syncPlayerVariables(entity);
		}
		ResonancesModVariables.MapVariables.get(world).GlobalDimensionTravel = dimension;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
		// TpMobs is true only when the waypoint's dimension number matches the entity's current
		// one.
		if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
			ResonancesModVariables.MapVariables.get(world).TpMobs = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		} else {
			ResonancesModVariables.MapVariables.get(world).TpMobs = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		// The aura is spawned in a task queued with a delay of 1, after all the variables above
		// are set. It appears at the passed coordinates with a random yaw in [0, 360), and only
		// when the world is a ServerLevel.
		ResonancesMod.queueServerWork(1, () -> {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ((EntityType<?>) ResonancesModEntities.AURA_TELEPORTATION.get()).spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360);
				}
			}
		});
	}
}
