/*
 * Handles one use of waypoint slot 8, which either records the slot or starts a timed trip back to
 * it. When WayPoint8Check is false and the entity lacks the TELEPORTING effect, the current
 * position is saved with Y raised by one, the check flag is set, and a display string is built.
 * When the flag is already set, the trip is planned: the start point, the Manhattan distance, the
 * travel duration and the per-step offsets are written to the per-player variables and mirrored
 * into the world's map variables. One tick later an AURA_TELEPORTATION entity is spawned at the
 * given coordinates.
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

public class WayPoint8UseProcedure {
	/**
	 * The entity must carry PLAYER_VARIABLES data. Each field change is followed by
	 * syncPlayerVariables or syncData, so every written value is pushed out as soon as it is set.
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
		// A set WayPoint8Check turns this use into a trip. An unset flag turns it into saving the
		// current spot, unless the TELEPORTING effect blocks that.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint8Check) {
			X = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint8X;
			Y = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint8Y;
			Z = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint8Z;
			{
				// The three TpStart fields must be written before DistanceDivide, because that sum
				// reads them back from the player data.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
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
				// For example, a start of (0, 64, 0) and a waypoint of (30, 70, 40) give 30 + 6 +
				// 40 = 76.
				_vars.DistanceDivide = (Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_X - X)) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Y - Y)) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Z - Z)));
				_vars.syncPlayerVariables(entity);
			}
			// Raises TeleportTravelDuration by TpBaseSpeed until it reaches the Manhattan distance
			// held in DistanceDivide. It starts from whatever value the player already holds, so a
			// leftover value carries into this use. A zero TpBaseSpeed skips this loop; a negative speed is only escaped by the
			// sign flip below.
			while (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration + ResonancesModVariables.MapVariables.get(world).TpBaseSpeed);
					_vars.syncPlayerVariables(entity);
				}
				// A step that reaches or passes the distance ends the loop. With a start of 0, a
				// speed of 20 and a distance of 76, the duration climbs 20, 40, 60, 80 and stops
				// at 80.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide) {
					if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < 0) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * (-1));
							_vars.syncPlayerVariables(entity);
						}
						break;
					}
				} else {
					break;
				}
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				// The aura style depends only on whether FuerzaDeBell equals 4.
				_vars.AuraLook = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4 ? "drownedtp" : "normaltp";
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				// The target is copied into the map variables so that world-wide code can read it
				// without the player data.
				_vars.GlobalWPLoc_X = X;
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				_vars.Global_WPLoc_Y = Y;
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				_vars.Global_WPLoc_Z = Z;
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Each offset is the current coordinate minus the target, divided by the duration
				// and multiplied by speedstuff. With a duration of 80 and speedstuff 2, X gives (0
				// - 30) / 80 * 2 = -0.75. This has to run before the duration is divided further
				// down.
				_vars.DistanceDivideAmount_X = (entity.getX() - X) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_Y = (entity.getY() - Y) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_Z = (entity.getZ() - Z) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				// These are the same per-step values as the DistanceDivideAmount fields, stored in
				// the world data.
				_vars.GlobalTravelAmount_X = (entity.getX() - X) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				_vars.GlobalTravelAmount_Y = (entity.getY() - Y) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				_vars.GlobalTravelAmount_Z = (entity.getZ() - Z) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ViajandoWayPoint = 8;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				// A random number in the range 1 to 10000 tags this trip. The same value is copied
				// to the entity's persistent data below, so both sides hold a matching id.
				_vars.Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Dividing only after the offsets were computed makes offset times new duration
				// equal the full difference. In the example, 80 / 2 = 40 steps, and -0.75 * 40 =
				// -30, which is the whole X gap.
				_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				// The windup is half of the shortened duration, so 20 in the example.
				_vars.TeleportWindupDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration) / 2;
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				_vars.GlobalTeleportTime = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration;
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TravelingDimension = 4;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				_vars.GlobalDimensionTravel = 4;
				_vars.syncData(world);
			}
			// This must follow the Auraowner write just above, so that the stored id matches the
			// map value.
			entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
			// Because dimension is never changed from 0, TpMobs is true only when
			// DimensionNumberReturnerProcedure returns 0 for this entity.
			if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
				{
					ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
					_vars.TpMobs = true;
					_vars.syncData(world);
				}
			} else {
				{
					ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
					_vars.TpMobs = false;
					_vars.syncData(world);
				}
			}
			// The spawn waits one tick of server work and uses the x, y, z passed in, not the
			// entity's position at that later tick. Nothing is spawned unless the world is a
			// ServerLevel.
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType) ResonancesModEntities.AURA_TELEPORTATION.get()).spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
		} else {
			// With the effect active, nothing is saved. Only a message is sent, and only on the
			// server side to a Player.
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(ResonancesModMobEffects.TELEPORTING))) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§o§f[§eYour resonance§o§f]:§o§f You are unable to focus enough to create a waypoint."), false);
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Waypoint8X = entity.getX();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// The saved height is one block above the entity's Y. The display string below
					// shows the same Y + 1.
					_vars.Waypoint8Y = entity.getY() + 1;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Waypoint8Z = entity.getZ();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Setting the flag last makes the next use of this slot start a trip instead
					// of saving again.
					_vars.WayPoint8Check = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// DecimalFormat("##") rounds to a whole number. X and Z above 10000 are
					// divided by 1000 and given "Km". Y is never scaled, and negative values are
					// always shown in full. For example, X 12345.6, Y 64.2 and Z 300 give "(X:
					// 12KmY: 65Z: 300)".
					_vars.WayPoint8Coords = "(X: "
							+ (entity.getX() > 10000 ? new DecimalFormat("##").format((entity.getX()) / 1000) : new DecimalFormat("##").format(entity.getX()))
							+ (entity.getX() > 10000 ? "Km" : "") + "Y: " + new DecimalFormat("##").format((entity.getY() + 1)) + "Z: "
							+ (entity.getZ() > 10000 ? new DecimalFormat("##").format((entity.getZ()) / 1000) : new DecimalFormat("##").format(entity.getZ()))
							+ (entity.getZ() > 10000 ? "Km" : "") + ")";
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
