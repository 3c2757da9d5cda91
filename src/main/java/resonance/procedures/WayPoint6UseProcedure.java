/*
 * Handles use of the sixth waypoint slot. With no waypoint stored, it saves the entity's position,
 * dimension, biome and a display string. With one stored, it prepares a timed trip back to it. The
 * trip path records the start point and derives a travel duration from the Manhattan distance and
 * the world's base speed. It then writes per-step offsets, timing, dimension and an owner id into
 * both the per-entity player variables and the world-level map variables, syncing after each
 * write. The trip path ends by queuing the spawn of an aura entity one tick later; creating a
 * waypoint is refused with a chat message in dimensions numbered above 4 or while the teleporting
 * effect is active.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class WayPoint6UseProcedure {
	/**
	 * The passed x, y, z are where the aura spawns and where the biome is sampled, while the saved
	 * waypoint uses the entity's own position, so the two can differ. A null entity does nothing.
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
		double dimension = 0;
		// Once the check flag is set, every use takes this travel branch, and this method never
		// clears the flag, so the slot is not overwritten here.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Check) {
			X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6X;
			Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Y;
			Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Z;
			dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint6Dimension;
			{
				// The start position is captured first so that DistanceDivide below measures from
				// where the entity stands at use time.
				ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
				_vars.TpStart_X = entity.getX();
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
				_vars.TpStart_Y = entity.getY();
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
				_vars.TpStart_Z = entity.getZ();
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
				// Manhattan distance, not straight-line: start (0, 64, 0) to waypoint (30, 70,
				// -40) gives 30 + 6 + 40 = 76.
				_vars.DistanceDivide = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - X) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - Y)
						+ Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - Z);
				_vars.syncPlayerVariables(entity);
			}
			// TeleportTravelDuration is not reset before the loop, so it continues from whatever
			// value the player variables already hold. It grows by TpBaseSpeed until it reaches or
			// passes DistanceDivide, and a base speed of 0 skips the loop. Example from 0 with
			// distance 76 and speed 20: 20, 40, 60, 80, and 80 > 76 breaks, leaving 80. With speed
			// 19 it lands on exactly 76 and exits through the loop condition.
			while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
					_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration + ResonancesModVariables.MapVariables.get(world).TpBaseSpeed;
					_vars.syncPlayerVariables(entity);
				}
				// A negative base speed drives the total below zero; the first such step flips its
				// sign and stops the loop, so 0 + (-5) = -5 ends as 5.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
						&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < 0) {
					{
						ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
						_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * -1;
						_vars.syncPlayerVariables(entity);
					}
					break;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration > (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide) {
					break;
				}
			}
			// A FuerzaDeBell value of exactly 4 selects the alternate aura look; any other value
			// gives the normal one.
			ResonancesModVariables.MapVariables.get(world).AuraLook = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4 ? "drownedtp" : "normaltp";
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// These values are kept per world rather than per entity, since the lookup takes only
			// the world.
			ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X = X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y = Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z = Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
				// Per-step offset is the gap from waypoint to current position, divided by the
				// loop's duration and scaled by speedstuff. Example: entity at X 100, waypoint X
				// 40, duration 80, speedstuff 2 gives (100 - 40) / 80 * 2 = 1.5. The duration here
				// is still the unscaled loop result.
				_vars.DistanceDivideAmount_X = (entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
				_vars.DistanceDivideAmount_Y = (entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
				_vars.DistanceDivideAmount_Z = (entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			// The same offsets as the player fields above, mirrored into the world-level data.
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_X = (entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
					* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Y = (entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
					* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Z = (entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
					* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
				// Marks slot 6 as the waypoint being travelled to.
				_vars.ViajandoWayPoint = 6;
				_vars.syncPlayerVariables(entity);
			}
			// A new random id in [1, 10000) is drawn on each use. The same value is put into the
			// entity's persistent data as TpOwnerId below, which pairs the entity with this
			// world-level record.
			ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
				// This division comes after the offsets were computed, so duration and per-step
				// offset are scaled by speedstuff in opposite directions. With the example above,
				// 80 becomes 40, and 40 steps of 1.5 still cover the 60 gap.
				_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			// The windup is half the scaled duration, so 40 gives 20.
			ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / 2;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTeleportTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
				_vars.TravelingDimension = dimension;
				_vars.syncPlayerVariables(entity);
			}
			ResonancesModVariables.MapVariables.get(world).GlobalDimensionTravel = dimension;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
			// TpMobs is true only when the waypoint's dimension number equals the entity's current
			// one, that is, for a trip within the same dimension.
			if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
				ResonancesModVariables.MapVariables.get(world).TpMobs = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			} else {
				ResonancesModVariables.MapVariables.get(world).TpMobs = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			// The spawn runs as queued server work one tick later, after every variable above has
			// been written and synced. Nothing spawns unless the level is a ServerLevel. The yaw
			// is random in [0, 360).
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Dimension > 4) {
			// Reached only when no waypoint is stored, so creation is refused in dimensions
			// numbered above 4, while travel to an existing waypoint has no such check. Messages
			// are sent only on the server side.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f Your abilities are greatly limited in this dimension.")), false);
		} else {
			// An active teleporting effect also blocks creation.
			if (entity instanceof LivingEntity livingentity && livingentity.hasEffect(ResonancesModMobEffects.TELEPORTING)) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You are unable to focus enough to create a waypoint.")), false);
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
					// The waypoint is stored at the entity's own position, with Y raised by one
					// block.
					_vars.WayPoint6X = entity.getX();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
					_vars.WayPoint6Y = entity.getY() + 1;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
					_vars.WayPoint6Z = entity.getZ();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
					// The numeric dimension is stored here and compared with the current one at
					// travel time to set TpMobs. A dimension name from a separate procedure is
					// stored alongside it.
					_vars.Waypoint6Dimension = DimensionNumberReturnerProcedure.execute(entity);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
					// Setting this flag makes the next use take the travel branch instead.
					_vars.WayPoint6Check = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
					_vars.WP6Dimension = DimensionNameReturnerProcedure.execute(entity);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
					// The biome is sampled at the passed x, y, z, not at the entity position
					// stored above.
					_vars.WayPointBiome6 = (BiomeMarkProcedure.execute(world, x, y, z));
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES));
					// Display text uses whole numbers from the "##" pattern. An X or Z above 10000
					// is shown in thousands with a Km suffix, and negative values never are.
					// Example: X 12345.6, Y 63, Z -20000 gives "(X: 12KmY: 64Z: -20000)".
					_vars.WayPoint6Coords = "(X: "
							+ (entity.getX() > 10000 ? new java.text.DecimalFormat("##").format(entity.getX() / 1000) : new java.text.DecimalFormat("##").format(entity.getX()))
							+ (entity.getX() > 10000 ? "Km" : "") + "Y: " + new java.text.DecimalFormat("##").format(entity.getY() + 1) + "Z: "
							+ (entity.getZ() > 10000 ? new java.text.DecimalFormat("##").format(entity.getZ() / 1000) : new java.text.DecimalFormat("##").format(entity.getZ()))
							+ (entity.getZ() > 10000 ? "Km" : "") + ")";
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
