/*
 * Handles use of waypoint slot 11. The first use stores the entity's position, dimension, biome
 * and a coordinate label in its player variables and sets WayPoint11Check. Later uses start a
 * travel toward that stored point: a duration is built from the Manhattan distance and the world's
 * TpBaseSpeed, per-step offsets are derived, the target, timings, dimension and an owner number
 * are copied into the world variables, and an AURA_TELEPORTATION entity is spawned after a delay.
 * Nothing here clears WayPoint11Check, so once it is set every further call travels. Recording is
 * refused with a chat message when the player's Dimension value is above 4 or the entity has the
 * TELEPORTING effect; these checks never apply to travel.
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

public class WayPoint11UseProcedure {
	/**
	 * A null entity returns at once. The x, y, z arguments are used only for the biome lookup and
	 * for the aura's spawn position. The waypoint itself and the travel start both come from the
	 * entity's own coordinates.
	 */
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
		double dimension=0;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint11Check)) {
			// The stored target is held in locals for the calculations below, and dimension is
			// later compared with the current dimension number.
			X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint11X);
			Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint11Y);
			Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint11Z);
			dimension=(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WP11Dimension);
						// The start position is saved before the distance is taken, because
						// DistanceDivide below is computed from these saved values.
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_X = (entity.getX());
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Y = (entity.getY());
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Z = (entity.getZ());
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						// DistanceDivide is the Manhattan distance to the waypoint. For example,
						// start offsets of 30, 5 and 40 blocks on X, Y and Z give 75.
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide = (Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_X) - X) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Y) - Y) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Z) - Z));
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				// Grow the travel duration in base-speed steps until it covers the distance; a negative duration is flipped positive
				while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide)
						&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
					// The loop starts from whatever TeleportTravelDuration is already stored,
					// since this method does not reset it. With 0 stored, distance 75 and
					// TpBaseSpeed 20, it runs 20, 40, 60, 80 and leaves at 80 through the break
					// below. A stored value already at or above the distance skips the loop
					// entirely.
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration + ResonancesModVariables.MapVariables.get(world).TpBaseSpeed);
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			// A non-positive TpBaseSpeed would never let a negative duration catch up, so its sign
			// is flipped and the loop exits. A zero speed skips the loop.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide) && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) < 0) {
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * -1);
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					break;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) > (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide)) {
					break;
				}
			}
			// AuraLook is drownedtp when FuerzaDeBell equals 4, and normaltp for any other value.
			ResonancesModVariables.MapVariables.get(world).AuraLook = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4 ? "drownedtp" : "normaltp");
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// The waypoint target is also copied into the world-wide variables, so it is held
			// outside this player's data.
			ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X = (X);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y = (Y);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z = (Z);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
						// Each per-step offset is start minus target, divided by the duration and
						// scaled by speedstuff. With X start 130, target 100, duration 80 and
						// speedstuff 2, the X amount is 30 / 80 * 2 = 0.75. The sign is positive
						// when the waypoint lies at a lower coordinate. These offsets use the
						// unscaled duration, because the division by speedstuff comes afterwards.
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivideAmount_X = (entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivideAmount_Y = (entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivideAmount_Z = (entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						// The same three offsets are stored again in the world variables, computed
						// the same way from the same unscaled duration.
						ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_X = (entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
					ResonancesModVariables.MapVariables.get(world).syncData(world);
						ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Y = (entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
					ResonancesModVariables.MapVariables.get(world).syncData(world);
						ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Z = (entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
					ResonancesModVariables.MapVariables.get(world).syncData(world);
						// ViajandoWayPoint records 11 as the slot being travelled to.
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ViajandoWayPoint = 11;
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						// A random owner number between 1 and 10000 is stored in the world
						// variables. The same value is written just below into the entity's
						// persistent data under TpOwnerId.
						ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
					ResonancesModVariables.MapVariables.get(world).syncData(world);
						// Order matters here: the offsets were derived first, and only now is the
						// duration divided by speedstuff. With duration 80 and speedstuff 2, the
						// stored duration becomes 40, the windup 20 and GlobalTeleportTime 40.
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff));
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration / 2);
					ResonancesModVariables.MapVariables.get(world).syncData(world);
						ResonancesModVariables.MapVariables.get(world).GlobalTeleportTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration);
					ResonancesModVariables.MapVariables.get(world).syncData(world);
						// The waypoint's dimension number goes into both the player variables and
						// the world variables.
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TravelingDimension = (dimension);
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						ResonancesModVariables.MapVariables.get(world).GlobalDimensionTravel = (dimension);
					ResonancesModVariables.MapVariables.get(world).syncData(world);
				entity.getPersistentData().putDouble("TpOwnerId", (ResonancesModVariables.MapVariables.get(world).Auraowner));
				// TpMobs is true only when the waypoint was recorded in the same dimension number
				// the entity is in now.
				if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
						ResonancesModVariables.MapVariables.get(world).TpMobs = true;
					ResonancesModVariables.MapVariables.get(world).syncData(world);
				} else {
						ResonancesModVariables.MapVariables.get(world).TpMobs = false;
					ResonancesModVariables.MapVariables.get(world).syncData(world);
				}
				// The aura is spawned through queueServerWork with a delay of 1, only when the
				// world is a ServerLevel. It appears at the x, y, z passed in rather than at the
				// entity's position, and gets a random yaw from 0 up to 360 degrees.
				ResonancesMod.queueServerWork(1, () -> {
					if (world instanceof ServerLevel _level)  {
						Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
				});
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Dimension)>4) {
			{if(entity instanceof Player _player && !_player.level().isClientSide()) _player.displayClientMessage(Component.literal(("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f Your abilities are greatly limited in this dimension.")), false);}
		}
			else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(ResonancesModMobEffects.TELEPORTING))) {
			{if(entity instanceof Player _player && !_player.level().isClientSide()) _player.displayClientMessage(Component.literal(("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You are unable to focus enough to create a waypoint.")), false);}
		} else {
				// This recording path is reached only when no waypoint is stored, the player's
				// Dimension value is 4 or less and the TELEPORTING effect is absent. Y is stored
				// one block above the entity.
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint11X = (entity.getX());
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint11Y = (entity.getY() + 1);
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint11Z = (entity.getZ());
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				// WP11Dimension holds the number that travel later compares with the current
				// dimension, while WP11txDimension holds the name form.
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WP11Dimension = (DimensionNumberReturnerProcedure.execute(entity));
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint11Check = (true);
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WP11txDimension = (DimensionNameReturnerProcedure.execute(entity));
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				// The biome is read at the x, y, z arguments, not at the entity's position.
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPointBiome11 = (BiomeMarkProcedure.execute(world, x, y, z));
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				// DecimalFormat("##") prints whole numbers, and X or Z above 10000 are divided by
				// 1000 and followed by Km. So X 12345.6, Y 64 and Z -300 give (X: 12KmY: 65Z:
				// -300). Negative values are never shortened, because only values above 10000 take
				// the Km form.
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint11Coords = ("(X: " + (entity.getX() > 10000 ? new DecimalFormat("##").format(entity.getX() / 1000) : new DecimalFormat("##").format(entity.getX())) + (entity.getX() > 10000 ? "Km" : "") + "Y: " + new DecimalFormat("##").format(entity.getY() + 1) + "Z: " + (entity.getZ() > 10000 ? new DecimalFormat("##").format(entity.getZ() / 1000) : new DecimalFormat("##").format(entity.getZ())) + (entity.getZ() > 10000 ? "Km" : "") + ")");
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
