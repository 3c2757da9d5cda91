/*
 * Handles use of the fourth waypoint: when one is stored it starts a teleport toward it, and
 * otherwise it records the entity's current spot as that waypoint. The teleport branch writes
 * per-player variables and world-wide MapVariables, syncing after each write. It works out a
 * travel duration, per-step movement amounts and an owner id in a fixed order, then queues the
 * spawn of an aura entity. The record branch refuses in dimensions numbered above 4 or while the
 * teleporting effect is active; otherwise it stores the position, dimension, biome and a display
 * string.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;
import resonance.network.ResonancesModVariables.MapVariables;

public class WayPoint4UseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Target coordinates, filled from the stored waypoint only in the teleport branch.
		var X = 0.0;
		var Y = 0.0;
		var Z = 0.0;

		var dimension = 0.0;

		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Check)) {
			X = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4X;
			Y = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Y;
			Z = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Z;

			// The start position must be stored before DistanceDivide, because that sum reads
			// these three fields back.
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_X = (entity.getX());
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Y = (entity.getY());
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Z = (entity.getZ());
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			// DistanceDivide is the sum of the absolute differences on each axis. From (0, 64, 0)
			// to (30, 70, -40) it is 30 + 6 + 40 = 76.
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide = (Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - X)
					+ Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - Y)
					+ Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - Z));
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			
			dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint4Dimension;
			

			// Grow the travel duration by the base speed until it covers the distance
			while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide)
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {

				// The duration starts from whatever value is already stored and grows by
				// TpBaseSpeed per step. With 0 and a speed of 10, a distance of 76 gives 80.
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration = ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration + (MapVariables.get(world).TpBaseSpeed));
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				// A negative speed drives the duration below zero, so it is flipped positive and
				// the loop ends. Starting from 0 with a speed of -10 and a distance of 76, the
				// stored duration becomes 10.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide
						&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < 0) {
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)
							.TeleportTravelDuration * -1);
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);

					break;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration > entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide) {
					break;
				}
			}

				
					// A FuerzaDeBell of exactly 4.0 selects the "drownedtp" look, and every other
					// value selects "normaltp".
					MapVariables.get(world).AuraLook = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4.0
							? "drownedtp"
							: "normaltp");
					MapVariables.get(world).syncData(world);
			
			MapVariables.get(world).GlobalWPLoc_X = (X);
			MapVariables.get(world).syncData(world);

			MapVariables.get(world).Global_WPLoc_Y = (Y);
			MapVariables.get(world).syncData(world);

			MapVariables.get(world).Global_WPLoc_Z = (Z);
			MapVariables.get(world).syncData(world);

			// The per-step amounts point from the waypoint back to the entity and use the duration
			// before it is divided by speedstuff below. With x = 100, a target of 20, a duration
			// of 80 and a speedstuff of 2, this gives 80 / 80 * 2 = 2. Moving the division further
			// up would change these amounts.
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivideAmount_X = ((entity.getX() - (X)) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff));
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);

			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivideAmount_Y = ((entity.getY() - (Y)) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff));
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);

			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivideAmount_Z = ((entity.getZ() - (Z)) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff));
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);

			// The same three amounts are also copied into the world-wide variables.
			MapVariables.get(world).GlobalTravelAmount_X = ((entity.getX() - (X)) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff));
			MapVariables.get(world).syncData(world);

			MapVariables.get(world).GlobalTravelAmount_Y = ((entity.getY() - (Y)) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff));
			MapVariables.get(world).syncData(world);

			MapVariables.get(world).GlobalTravelAmount_Z = ((entity.getZ() - (Z)) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff));
			MapVariables.get(world).syncData(world);

			// Records that the trip in progress is bound for waypoint 4.
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ViajandoWayPoint = 4;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);

			// The owner id is a random double from 1 up to 10000. It is kept in the world
			// variables and in the entity's persistent data under "TpOwnerId", so the two copies
			// match for this teleport.
			MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
			MapVariables.get(world).syncData(world);

			// Continuing the example above, a duration of 80 with a speedstuff of 2 becomes 40.
			// The windup below is then 20, and the global teleport time is 40.
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration = ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration)
					/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff));
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);

			MapVariables.get(world).TeleportWindupDuration = ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) / 2);
			MapVariables.get(world).syncData(world);

			MapVariables.get(world).GlobalTeleportTime = ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration));
			MapVariables.get(world).syncData(world);

			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TravelingDimension = dimension;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			
			MapVariables.get(world).GlobalDimensionTravel = (dimension);
			MapVariables.get(world).syncData(world);
			
			entity.getPersistentData().putDouble("TpOwnerId", MapVariables.get(world).Auraowner);
			
			// TpMobs is true only when the waypoint's dimension equals the value
			// DimensionNumberReturnerProcedure gives for the entity's current dimension.
			if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
				MapVariables.get(world).TpMobs = true;
				MapVariables.get(world).syncData(world);
			} 
			else {
				MapVariables.get(world).TpMobs = false;
				MapVariables.get(world).syncData(world);
			}

			// The aura spawns at the x, y, z passed in rather than at the entity's position, is
			// given a random yaw, and is spawned only on a ServerLevel.
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType<?>) ResonancesModEntities.AURA_TELEPORTATION.get()).spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
			// Returning here keeps an existing waypoint from being overwritten in the same use.
			return;
		}

		// Dimensions numbered above 4 only get a message, and no waypoint is set.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Dimension > 4) {
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component.literal("§o§f[§eYour resonance§o§f]:§o§f Your abilities are greatly limited in this dimension."), (false));

		} else {
			if (entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(ResonancesModMobEffects.TELEPORTING)) {
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component.literal("§o§f[§eYour resonance§o§f]:§o§f You are unable to focus enough to create a waypoint."), (false));

			} else {
				
				// The waypoint Y is stored one block above the entity; the coordinate text below
				// uses the same +1.
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4X = entity.getX();
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Y = entity.getY() + 1;
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Z = entity.getZ();
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint4Dimension = (DimensionNumberReturnerProcedure.execute(entity));
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Check = true;
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WP4Dimension = (DimensionNameReturnerProcedure.execute(entity));
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPointBiome4 = (BiomeMarkProcedure.execute(world, x, y, z));
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Coords = ("(X: "
				+ (entity.getX() > 10000 ? (new DecimalFormat("##").format(entity.getX() / 1000)) : (new DecimalFormat("##").format(entity.getX())))
				+ (entity.getX() > 10000 ? "Km" : "") + "Y: " + (new DecimalFormat("##").format(entity.getY() + 1)) + "Z: "
				+ (entity.getZ() > 10000 ? (new DecimalFormat("##").format(entity.getZ() / 1000)) : (new DecimalFormat("##").format(entity.getZ())))
				+ (entity.getZ() > 10000 ? "Km" : "") + ")");
entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
