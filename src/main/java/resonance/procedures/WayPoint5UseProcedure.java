/*
 * Uses the fifth waypoint slot: when a waypoint is stored, it starts a teleport toward it, and
 * otherwise it saves the entity's current spot into that slot. The teleport path copies the start
 * position and the saved target into the player variables. It then derives a travel duration from
 * the summed axis distance, and writes per-axis step sizes, timing, dimension and a random owner
 * id to the player variables and to the world's map variables, syncing after each write. Last, it
 * spawns an aura teleportation entity at the given coordinates on the server. The save path
 * refuses in dimensions numbered above 4 or while the TELEPORTING effect is active, and sends a
 * chat message instead.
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

public class WayPoint5UseProcedure {
	/**
	 * x, y and z are used only for the aura's spawn point and the biome lookup; the waypoint and
	 * the start point come from the entity's own position.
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
		// WayPoint5Check decides between travelling to the slot and filling it; in this method it
		// is set to true only at the end of the save path below.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5Check) {
			X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5X;
			Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5Y;
			Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5Z;
			dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5Dimension;
			{
				// The start position is stored before the distance is computed, because
				// DistanceDivide reads it back from TpStart_X, TpStart_Y and TpStart_Z.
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
				// DistanceDivide is the Manhattan distance, not the straight-line one: from (0,
				// 64, 0) to (30, 70, -40) it is 30 + 6 + 40 = 76.
				_vars.DistanceDivide = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - X) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - Y)
						+ Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - Z);
				_vars.syncPlayerVariables(entity);
			}
			// Adds TpBaseSpeed to TeleportTravelDuration until it reaches the summed axis
			// distance. The loop stops after one step if the result overshoots. For example, with
			// distance 100, base 30 and a start at 0, the values go 30, 60, 90, 120, and the loop
			// breaks at 120. A zero TpBaseSpeed skips the loop.
			while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
				{
					// Each pass adds onto whatever TeleportTravelDuration already holds; nothing
					// in this method resets it to zero first.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration + (ResonancesModVariables.MapVariables.get(world).TpBaseSpeed);
					_vars.syncPlayerVariables(entity);
				}
				// When the sum is still below the distance but negative, as with a negative
				// TpBaseSpeed, its sign is flipped and the loop ends: from 0 with a base of -5 and
				// a distance of 100, the value goes to -5 and then 5.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
						&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < 0) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * -1;
						_vars.syncPlayerVariables(entity);
					}
					break;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration > (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide) {
					break;
				}
			}
			// A FuerzaDeBell of exactly 4 selects the "drownedtp" aura look; any other value gives
			// "normaltp".
			ResonancesModVariables.MapVariables.get(world).AuraLook = ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4 ? "drownedtp" : "normaltp");
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// The target is also copied into the world's map variables, and each single write is
			// followed by its own sync.
			ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X = X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y = Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z = Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Each axis step is the current position minus the target, divided by the unscaled
				// duration and multiplied by speedstuff. With X at 200, target 80, duration 120
				// and speedstuff 2, the step is 120 / 120 * 2 = 2, and it is positive because the
				// target lies at the lower coordinate.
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
			// The same three steps are mirrored into the map variables as GlobalTravelAmount,
			// computed again from the live position and the still-undivided duration.
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_X = (entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Y = (entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Z = (entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// ViajandoWayPoint records that slot 5 is the one being travelled to.
				_vars.ViajandoWayPoint = 5;
				_vars.syncPlayerVariables(entity);
			}
			// Auraowner is a random double from 1 up to, but not including, 10000; the same value
			// is written to the entity's TpOwnerId tag further down.
			ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Dividing the duration by speedstuff only after the steps are computed keeps step
				// times duration equal to the axis distance: in the example above, 120 / 2 = 60
				// steps of 2 cover 120 blocks.
				_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			// The windup is half the scaled duration, 30 for a duration of 60, while
			// GlobalTeleportTime keeps the full 60.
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
				CompoundTag _ent = entity.getPersistentData();
				_ent.putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
			}
			// TpMobs is true only when the saved dimension number equals the one
			// DimensionNumberReturnerProcedure gives for the entity now, that is, when the trip
			// stays in the same dimension.
			if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
				ResonancesModVariables.MapVariables.get(world).TpMobs = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			} else {
				ResonancesModVariables.MapVariables.get(world).TpMobs = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			// Spawning is queued with a delay of 1, after every variable above is written. It
			// happens only on a ServerLevel, at the x, y, z passed in, and the aura gets a random
			// yaw from 0 to 360 degrees.
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
		} else {
			// A Dimension above 4 blocks saving a waypoint; only a chat message is sent, and only
			// on the server side.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Dimension > 4) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f Your abilities are greatly limited in this dimension."),
							false);
			} else {
				// An active TELEPORTING effect also blocks saving, with its own message.
				if (entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(ResonancesModMobEffects.TELEPORTING)) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(
								Component.literal("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You are unable to focus enough to create a waypoint."),
								false);
				} else {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint5X = entity.getX();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The saved Y is one block above the entity's feet; the coordinate text
						// below adds the same 1, so both agree.
						_vars.WayPoint5Y = entity.getY() + 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint5Z = entity.getZ();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The dimension is stored twice: as a number here, which the travel path
						// compares against, and as a name in WP5Dimension.
						_vars.WayPoint5Dimension = DimensionNumberReturnerProcedure.execute(entity);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint5Check = true;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WP5Dimension = DimensionNameReturnerProcedure.execute(entity);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The biome is read at the x, y, z arguments, not at the entity's
						// position.
						_vars.WayPointBiome5 = BiomeMarkProcedure.execute(world, x, y, z);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// Coordinates round to whole numbers with DecimalFormat's half-even
						// rounding, and X or Z above 10000 is shown in thousands with a Km suffix.
						// X = 25300, Y = 64, Z = 300 gives "(X: 25KmY: 65Z: 300)", with no
						// separators between the parts. Large negative values are not above 10000,
						// so they stay in full.
						_vars.WayPoint5Coords = "(X: "
								+ ((entity.getX() > 10000 ? new DecimalFormat("##").format(entity.getX() / 1000) : new DecimalFormat("##").format(entity.getX())))
								+ (entity.getX() > 10000 ? "Km" : "") + "Y: " + new DecimalFormat("##").format(entity.getY() + 1) + "Z: "
								+ ((entity.getZ() > 10000 ? new DecimalFormat("##").format(entity.getZ() / 1000) : new DecimalFormat("##").format(entity.getZ()))) + (entity.getZ() > 10000 ? "Km" : "")
								+ ")";
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
