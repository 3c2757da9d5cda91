/*
 * When waypoint 12 is already saved, starts a trip toward it. It records the start position and
 * sums the distance on each axis. It builds a travel duration in steps of the world base speed,
 * then works out a move per axis. It publishes the target, timing and dimension in the shared map
 * variables and, one tick later, spawns a teleport aura entity at the given x, y, z. When no
 * waypoint is saved, it stores the current spot, dimension, biome and a coordinate label as
 * waypoint 12, unless the stored Dimension is above 4 or the entity has the teleporting effect.
 * Each player variable write is followed by syncPlayerVariables, and each map variable write by
 * syncData.
 */
package resonance.procedures;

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

public class WayPoint12UseProcedure {
	/**
	 * The x, y and z arguments are used only for the aura spawn point and the biome lookup.
	 * Positions, distances and saved coordinates come from the entity itself.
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
		// The saved flag picks the branch: travel when it is set, create the waypoint when it is
		// not.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12Check) {
			X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12X;
			Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12Y;
			Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12Z;
			dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP12Dimension;
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The start position is stored before DistanceDivide is computed, because that sum
				// reads TpStart_X, TpStart_Y and TpStart_Z back from the player data.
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
				// This is the Manhattan distance. For example, a start of (0, 64, 0) and a target
				// of (10, 70, -5) give 10 + 6 + 5 = 21.
				_vars.DistanceDivide = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - X)
						+ Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - Y)
						+ Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - Z);
				_vars.syncPlayerVariables(entity);
			}
			// TeleportTravelDuration is never reset before this loop, so it continues from
			// whatever the last trip left; a zero TpBaseSpeed skips the loop.
			while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// With a base speed of 5, a starting duration of 0 and a distance of 21, the
					// duration goes 5, 10, 15, 20, 25, and the loop exits at 25. If it lands
					// exactly on 21, the while test ends the loop instead.
					_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
							+ (ResonancesModVariables.MapVariables.get(world).TpBaseSpeed);
					_vars.syncPlayerVariables(entity);
				}
				// This is reached only when the sum is negative, which needs a negative base
				// speed. The sign is flipped and the loop stops, so a base speed of -3 from 0
				// leaves a duration of 3.
				if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide)
						&& ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < 0)) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * -1;
						_vars.syncPlayerVariables(entity);
					}
					break;
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration > (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide) {
					break;
				}
			}
			// A FuerzaDeBell of 4 selects the drowned look for the aura; any other value gives the
			// normal look.
			ResonancesModVariables.MapVariables.get(world).AuraLook = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4 ? "drownedtp" : "normaltp";
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X = X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y = Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z = Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Each axis amount is (start - target) / duration * speedstuff, using the duration
				// before it is divided below. For example, a start x of 0, a target of 10, a
				// duration of 25 and a speedstuff of 1 give -0.4.
				_vars.DistanceDivideAmount_X = ((entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration)
						* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_Y = ((entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration)
						* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_Z = ((entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration)
						* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			// The same per-axis values are copied into the world-wide map variables, so anything
			// reading map data sees the same step sizes as the player data.
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_X = ((entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration)
					* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Y = ((entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration)
					* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Z = ((entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration)
					* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ViajandoWayPoint = 12;
				_vars.syncPlayerVariables(entity);
			}
			ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// This runs after the axis amounts are computed, so it changes only the timing.
				// For example, a duration of 25 with a speedstuff of 2 becomes 12.5.
				_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			// The windup lasts half the travel time. With the 12.5 example, that is 6.25.
			ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / 2;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTeleportTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TravelingDimension = dimension;
				_vars.syncPlayerVariables(entity);
			}
			ResonancesModVariables.MapVariables.get(world).GlobalDimensionTravel = dimension;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
			// Mobs are flagged to travel along only when the waypoint's dimension number matches
			// the entity's current one.
			if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
				ResonancesModVariables.MapVariables.get(world).TpMobs = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			} else {
				ResonancesModVariables.MapVariables.get(world).TpMobs = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			// The spawn is queued one server tick later and happens only on a ServerLevel. The
			// aura is placed at the x, y, z arguments, not the entity's position.
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel && world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType) ResonancesModEntities.AURA_TELEPORTATION.get()).spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					// The aura gets a random yaw from 0 to 360 degrees.
					if (entityToSpawn != null)
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
			});
		} else {
			// Any stored Dimension above 4 blocks waypoint creation and only shows this message.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Dimension > 4) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:" + "\u00A7o\u00A7f Your abilities are greatly limited in this dimension."),
							false);
			} else {
				// An entity under the teleporting effect cannot save a waypoint.
				if (entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(ResonancesModMobEffects.TELEPORTING)) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(
								Component.literal("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:" + "\u00A7o\u00A7f You are unable to focus enough to create a waypoint."),
								false);
				} else {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint12X = entity.getX();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The height is saved one block above the entity. The label below shows
						// the same +1.
						_vars.WayPoint12Y = entity.getY() + 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint12Z = entity.getZ();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WP12Dimension = DimensionNumberReturnerProcedure.execute(entity);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The saved flag is set here, so the next use of this procedure takes the
						// travel branch.
						_vars.WayPoint12Check = true;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WP12txDimension = DimensionNameReturnerProcedure.execute(entity);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The biome is sampled at the x, y, z arguments, not at the entity's
						// position.
						_vars.WayPointBiome12 = BiomeMarkProcedure.execute(world, x, y, z);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// X and Z above 10000 are divided by 1000 and get "Km"; Y is never scaled.
						// The "##" format keeps no decimals and rounds half-even, and no
						// separators are added between parts. For example, X 12345, Y 64 and Z
						// -300 give "(X: 12KmY: 65Z: -300)".
						_vars.WayPoint12Coords = "(X: "
								+ ((entity.getX() > 10000
										? ((entity.getX() > 10000) ? new java.text.DecimalFormat("##").format(entity.getX() / 1000) : new java.text.DecimalFormat("##").format(entity.getX()))
												+ ((entity.getX() > 10000) ? "Km" : "")
										: new java.text.DecimalFormat("##").format(entity.getX())))
								+ "Y: " + (new java.text.DecimalFormat("##").format(entity.getY() + 1)) + "Z: "
								+ ((entity.getZ() > 10000 ? ((entity.getZ() > 10000) ? new java.text.DecimalFormat("##").format(entity.getZ() / 1000) : new java.text.DecimalFormat("##").format(entity.getZ()))
										+ ((entity.getZ() > 10000) ? "Km" : "") : new java.text.DecimalFormat("##").format(entity.getZ())))
								+ ")";
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
