/*
 * Either records the player's first waypoint or, if one is already stored, sets up travel toward
 * it. With no waypoint, it saves the current position, dimension, biome and a display string into
 * the player's synced variables. With one stored, it measures the Manhattan distance from the
 * current position to the waypoint. It then grows a travel duration in base-speed steps until that
 * duration covers the distance, and derives per-axis step amounts, windup and total time. Those
 * values go into both the player's variables and the world-wide map variables, each write followed
 * by its own sync, and an aura entity is spawned one server tick later.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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

public class WayPoint1UseProcedure {
	/**
	 * x, y and z are used only for the biome lookup and the aura spawn point; every saved or
	 * measured position comes from the entity itself. A null entity returns before anything is
	 * read or written.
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
		// The WayPoint1 flag picks the branch: when set, the stored waypoint is the travel target;
		// when unset, this call tries to record one.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint1) {
			X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1;
			Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Y;
			Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Z;
			dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Dimension;
			{
				// The start position is stored first so that the DistanceDivide calculation below
				// can read it back from the player variables.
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
				// DistanceDivide is the sum of absolute axis differences; from (0, 64, 0) to (30,
				// 70, -40) it is 30 + 6 + 40 = 76.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivide = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - X)
						+ Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - Y) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - Z);
				_vars.syncPlayerVariables(entity);
			}
			// Grow the travel duration in TpBaseSpeed steps until it covers the distance
			while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
				{
					// TeleportTravelDuration is not reset beforehand, so stepping starts from its
					// stored value. With distance 100, a stored 0 and TpBaseSpeed 30, it goes 30,
					// 60, 90, 120 and leaves at 120. A zero TpBaseSpeed skips the loop entirely.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration + ResonancesModVariables.MapVariables.get(world).TpBaseSpeed;
					_vars.syncPlayerVariables(entity);
				}
				// A negative TpBaseSpeed only pushes the value further down, so a still-negative
				// duration is flipped positive and the loop ends. From 0 with a step of -30, the
				// first pass gives -30, which becomes 30 even though it is shorter than the
				// distance.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
						&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < 0) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (-1);
						_vars.syncPlayerVariables(entity);
					}
					break;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration > (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide) {
					break;
				}
			}
			// AuraLook is a shared map value, so the most recent caller's FuerzaDeBell decides it:
			// 4 selects drownedtp, anything else normaltp.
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
				// Each axis amount is start minus target, divided by the duration and scaled by
				// speedstuff; from x 0 to waypoint 120 with duration 120 and speedstuff 2 it is
				// -2. These are double divisions, so a zero duration gives an infinite or NaN
				// value rather than an exception.
				_vars.DistanceDivideAmount_X = (entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
						* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_Y = (entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
						* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_Z = (entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
						* (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			// The same per-axis amounts are copied into the map variables, making them world-wide
			// rather than tied to this player's data.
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
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ViajandoWayPoint = 1;
				_vars.syncPlayerVariables(entity);
			}
			// Auraowner is a random double in [1, 10000) from a fresh RandomSource. It is also
			// written below into the entity's persistent data as TpOwnerId, pairing this entity
			// with the value held in the map variables.
			ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Duration is divided by speedstuff only after the axis amounts have used the
				// undivided value. With duration 120 and speedstuff 2 this yields 60, so the
				// windup is 30 and GlobalTeleportTime is 60.
				_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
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
			{
				CompoundTag _tag = entity.getPersistentData();
				_tag.putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
			}
			// TpMobs is true only when the waypoint's dimension number equals that of the
			// dimension the entity is in now.
			if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
				ResonancesModVariables.MapVariables.get(world).TpMobs = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			} else {
				ResonancesModVariables.MapVariables.get(world).TpMobs = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			// The spawn is deferred by one tick through the mod's work queue. It happens only on a
			// server level, at the block containing the call's x, y, z, with a random yaw in [0,
			// 360).
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType<?>) ResonancesModEntities.AURA_TELEPORTATION.get()).spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
		} else {
			// Recording is refused when the stored Dimension number is above 4 or when the entity
			// has the TELEPORTING effect; if both hold, the dimension message wins. Either message
			// is shown only to a player on the server side.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Dimension > 4) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage((Component.literal("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f Your abilities are greatly limited in this dimension.")), false);
			} else if (entity instanceof LivingEntity _livEnt27 && _livEnt27.hasEffect(ResonancesModMobEffects.TELEPORTING)) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage((Component.literal("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You are unable to focus enough to create a waypoint.")), false);
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Waypoint1 = entity.getX();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Y is stored one block above the entity's position, and the display string
					// below adds the same offset so the two agree.
					_vars.Waypoint1Y = entity.getY() + 1;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Waypoint1Z = entity.getZ();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Waypoint1Dimension = DimensionNumberReturnerProcedure.execute(entity);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// The flag is set only after the coordinates and dimension number, so the next
					// call takes the travel branch with these values.
					_vars.WayPoint1 = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.WP1Dimension = DimensionNameReturnerProcedure.execute(entity);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// The biome is sampled at the call's x, y, z, not at the entity's position.
					_vars.WayPointBiome1 = BiomeMarkProcedure.execute(world, x, y, z);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// DecimalFormat "##" prints no fraction digits and rounds half-even. X and Z
					// above 10000 are shown in thousands with Km, while negative values are never
					// scaled. For X 12345.6, Y 63 and Z 300 the result is (X: 12KmY: 64Z: 300).
					_vars.waypoint1coords = ("(X: " + (entity.getX() > 10000 ? new DecimalFormat("##").format(entity.getX() / 1000) : new DecimalFormat("##").format(entity.getX()))
							+ (entity.getX() > 10000 ? "Km" : "") + "Y: " + new DecimalFormat("##").format(entity.getY() + 1) + "Z: "
							+ (entity.getZ() > 10000 ? new DecimalFormat("##").format(entity.getZ() / 1000) : new DecimalFormat("##").format(entity.getZ()))
							+ (entity.getZ() > 10000 ? "Km" : "") + ")");
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
