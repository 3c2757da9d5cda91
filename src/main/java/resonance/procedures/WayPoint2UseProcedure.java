/*
 * Handles use of the second waypoint ability, in one of two modes chosen by whether a waypoint is
 * already stored in the entity's player variables. With a stored waypoint, it records the start
 * position and derives a travel duration from the Manhattan distance and the world's base speed.
 * It then publishes per-step movement amounts, the target, the dimension and an owner id to the
 * world-level map variables, and one tick later spawns an aura teleportation entity. Without a
 * stored waypoint, it saves the current position, dimension, biome and a display string, unless
 * the Dimension value is above 4 or the entity has the teleporting effect. Each player-variable
 * write is followed by its own sync call.
 */
package resonance.procedures;

import java.text.DecimalFormat;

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

public class WayPoint2UseProcedure {
	/**
	 * The x, y, z parameters are used only for the aura spawn point and the biome lookup. Start
	 * and waypoint coordinates come from the entity's own position.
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
		// A stored waypoint always triggers travel. WayPoint2Check is set only in the final
		// branch, and nothing in this method clears it, so a later use travels again instead of
		// re-marking.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Check) {
			X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2X;
			Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Y;
			Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Z;
			dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint2Dimension;
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The start coordinates are written before DistanceDivide because that sum reads
				// them back from the player variables.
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
				// The distance is summed per axis rather than taken in a straight line. For
				// example, start (100, 64, 0) and waypoint (85, 64, 4) give 15 + 0 + 4 = 19.
				_vars.DistanceDivide = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - X) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - Y) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - Z);
				_vars.syncPlayerVariables(entity);
			}
			// Grow the travel duration in steps of the base speed until it covers the distance
			while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
				{
					// TeleportTravelDuration is not reset beforehand, so the loop grows whatever
					// value is already stored. From 0 with base speed 5 and distance 19, it steps
					// 5, 10, 15, 20 and stops at 20. A base speed of 0 skips the loop and leaves
					// the duration unchanged.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration + (ResonancesModVariables.MapVariables.get(world)).TpBaseSpeed;
					_vars.syncPlayerVariables(entity);
				}
				// A negative base speed drives the sum below zero. It is then flipped positive and
				// the loop ends, so 0 + (-5) becomes 5, even though 5 is still under the distance.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < 0) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (-1);
						_vars.syncPlayerVariables(entity);
					}
					break;
				}
				// Passing the distance ends the loop here. Landing exactly on it ends the loop
				// through the while condition.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration > (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide) {
					break;
				}
			}
			(ResonancesModVariables.MapVariables.get(world)).AuraLook = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4 ? "drownedtp" : "normaltp";
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			(ResonancesModVariables.MapVariables.get(world)).GlobalWPLoc_X = X;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			(ResonancesModVariables.MapVariables.get(world)).Global_WPLoc_Y = Y;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			(ResonancesModVariables.MapVariables.get(world)).Global_WPLoc_Z = Z;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			{
				// Per-step offset is (current minus target) / duration * speedstuff, using the
				// unscaled duration. For X going from 100 to 85 with duration 20 and speedstuff 1,
				// the offset is 0.75. It is positive when the target coordinate is smaller.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_X = (entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_Y = (entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_Z = (entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			(ResonancesModVariables.MapVariables.get(world)).GlobalTravelAmount_X = (entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			(ResonancesModVariables.MapVariables.get(world)).GlobalTravelAmount_Y = (entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			(ResonancesModVariables.MapVariables.get(world)).GlobalTravelAmount_Z = (entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Marks the entity as travelling toward waypoint 2. This is set only after all
				// movement amounts have been stored.
				_vars.ViajandoWayPoint = 2;
				_vars.syncPlayerVariables(entity);
			}
			(ResonancesModVariables.MapVariables.get(world)).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			{
				// The map's Auraowner has just been given a random double in [1, 10000) from a
				// fresh RandomSource. The same value is copied into the entity's persistent data
				// further down.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The duration is divided by speedstuff only after the step amounts were computed
				// from the unscaled value. With duration 20 and speedstuff 2, it becomes 10, the
				// windup becomes 5 and GlobalTeleportTime becomes 10.
				_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			(ResonancesModVariables.MapVariables.get(world)).TeleportWindupDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / 2;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			(ResonancesModVariables.MapVariables.get(world)).GlobalTeleportTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TravelingDimension = dimension;
				_vars.syncPlayerVariables(entity);
			}
			(ResonancesModVariables.MapVariables.get(world)).GlobalDimensionTravel = dimension;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			// The TpOwnerId entry holds the same number as the map's Auraowner set above.
			entity.getPersistentData().putDouble("TpOwnerId", (ResonancesModVariables.MapVariables.get(world)).Auraowner);
			// TpMobs is true only when the waypoint's dimension number equals the entity's current
			// one, as given by DimensionNumberReturnerProcedure.
			if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
				(ResonancesModVariables.MapVariables.get(world)).TpMobs = true;
				(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			} else {
				(ResonancesModVariables.MapVariables.get(world)).TpMobs = false;
				(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			}
			// The spawn is queued one tick later, after every variable above has been written and
			// synced.
			ResonancesMod.queueServerWork(1, () -> {
				// Only a ServerLevel spawns the aura, so on the client nothing is created.
				if (world instanceof ServerLevel serverLevel) {
					// The aura appears at the block containing the call's x, y, z as a summoned
					// mob. The spawn can return null, which the next check handles.
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(serverLevel, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// A random yaw in [0, 360) is applied only when the spawn succeeded.
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Dimension > 4) {
			// A Dimension value above 4 blocks saving a waypoint. The message is shown only on the
			// server side.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§o§f[§eYour resonance§o§f]:§o§f Your abilities are greatly limited in this dimension."), false);
		} else if (entity instanceof LivingEntity _entity && _entity.hasEffect(ResonancesModMobEffects.TELEPORTING)) {
			// While the entity has the teleporting effect, no waypoint is saved and only this
			// message is shown.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§o§f[§eYour resonance§o§f]:§o§f You are unable to focus enough to create a waypoint."), false);
		} else {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint2X = entity.getX();
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The stored Y is one block above the entity's feet, and the display string below
				// uses the same +1.
				_vars.WayPoint2Y = entity.getY() + 1;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint2Z = entity.getZ();
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Travel later compares this number against the current dimension to decide
				// TpMobs.
				_vars.Waypoint2Dimension = DimensionNumberReturnerProcedure.execute(entity);
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Setting the flag last among the coordinates means the next use takes the travel
				// branch.
				_vars.WayPoint2Check = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The readable dimension name is kept alongside the numeric one.
				_vars.WP2Dimension = DimensionNameReturnerProcedure.execute(entity);
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The biome is looked up at the call's x, y, z, not at the entity's position.
				_vars.WayPointBiome2 = BiomeMarkProcedure.execute(world, x, y, z);
				_vars.syncPlayerVariables(entity);
			}
			{
				// Only X or Z values greater than 10000 are divided by 1000 and suffixed "Km", and
				// Y is never scaled. The "##" pattern rounds to whole numbers half-even, and no
				// separators are inserted. For example, X 12345, Y 63.6 and Z 300 yield "(X:
				// 12KmY: 65Z: 300)".
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2Coords = "(X: " + (entity.getX() > 10000 ? new DecimalFormat("##").format(entity.getX() / 1000) : new DecimalFormat("##").format(entity.getX())) + (entity.getX() > 10000 ? "Km" : "") + "Y: " + new DecimalFormat("##").format(entity.getY() + 1)
						+ "Z: " + (entity.getZ() > 10000 ? new DecimalFormat("##").format(entity.getZ() / 1000) : new DecimalFormat("##").format(entity.getZ())) + (entity.getZ() > 10000 ? "Km" : "") + ")";
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
