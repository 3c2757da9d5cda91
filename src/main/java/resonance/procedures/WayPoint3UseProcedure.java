/*
 * Handles one use of the third waypoint slot. If a waypoint is stored, the player's start
 * position, the waypoint position and the travel timing are written into both the per-player
 * variables and the shared world map variables. The entity gets a random owner id, and a
 * teleportation aura entity is queued to spawn at the given coordinates. If no waypoint is stored,
 * the player gets a message when their Dimension value is above 4 or they have the TELEPORTING
 * effect. Otherwise the current position, dimension, biome and a display string are saved as
 * waypoint 3.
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

public class WayPoint3UseProcedure {
	/**
	 * Returns at once on a null entity. The x, y, z arguments are used only for the biome lookup
	 * and the aura spawn position; every other position is read from the entity.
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
		// A stored waypoint is used even when the Dimension or TELEPORTING checks further down
		// would apply, because those checks only run in the branches that create a waypoint.
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPointCheck3) == true) {
			X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint3X;
			Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint3Y;
			Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint3Z;
			dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint3Dimension;
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The start coordinates must be stored before the distance step, because that step
				// reads them back from the player variables.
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
				// This is the Manhattan distance between start and waypoint. For example, a start
				// at (0, 64, 0) and a waypoint at (10, 70, -4) give 10 + 6 + 4 = 20.
				_vars.DistanceDivide = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - X) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - Y) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - Z);
				_vars.syncPlayerVariables(entity);
			}
			// TeleportTravelDuration is not reset here, so counting starts from whatever value it
			// already holds. With a start of 0, a TpBaseSpeed of 5 and a distance of 23, it goes
			// 5, 10, 15, 20, 25 and then breaks at 25. If the value already equals or exceeds the
			// distance, the loop body never runs.
			while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration + ResonancesModVariables.MapVariables.get(world).TpBaseSpeed;
					_vars.syncPlayerVariables(entity);
				}
				// With a negative TpBaseSpeed the value keeps falling, so this branch is the only
				// exit; it breaks out after a single step with the sign flipped.
				if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < 0)) {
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
			// The aura look is "drownedtp" only when FuerzaDeBell is 4, and "normaltp" otherwise.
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
				// The per-step amount is start minus waypoint, so it is positive when the waypoint
				// lies at lower X. It uses the duration before the later division by speedstuff.
				// For example, a start X of 100, a waypoint X of 75, a duration of 25 and a
				// speedstuff of 2 give 25 / 25 * 2 = 2.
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
			// These are the same per-step values as the player's DistanceDivideAmount fields,
			// copied into the world map variables.
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_X = (entity.getX() - X) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Y = (entity.getY() - Y) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Z = (entity.getZ() - Z) / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The value 3 marks this slot as the one being travelled to.
				_vars.ViajandoWayPoint = 3;
				_vars.syncPlayerVariables(entity);
			}
			// A random double between 1 and 10000 is created from a new RandomSource. It is copied
			// onto the entity's persistent data under "TpOwnerId" further down.
			ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// This division has to come after the travel amounts above, which rely on the
				// undivided duration. With 25 and a speedstuff of 2, the stored duration becomes
				// 12.5.
				_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			// The windup is half of the reduced duration, so 12.5 gives 6.25.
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
				entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
			}
			// TpMobs is true only when the waypoint's dimension number matches the entity's
			// current dimension number.
			if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
				ResonancesModVariables.MapVariables.get(world).TpMobs = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			} else {
				ResonancesModVariables.MapVariables.get(world).TpMobs = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			// Spawning is queued through queueServerWork with a delay of 1. It happens only on a
			// ServerLevel, at the call's x, y, z, with a random yaw from 0 up to 360 degrees.
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Dimension > 4) {
			// The message is shown only on the server side, and nothing is stored in this branch.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f Your abilities are greatly limited in this dimension.")), false);
		} else if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(ResonancesModMobEffects.TELEPORTING)) {
			// A player under the TELEPORTING effect cannot set a new waypoint, but can still use
			// one that is already stored.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You are unable to focus enough to create a waypoint.")), false);
		} else {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint3X = entity.getX();
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The height is saved one block above the entity's Y, and the display string below
				// also shows Y + 1.
				_vars.WayPoint3Y = entity.getY() + 1;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WayPoint3Z = entity.getZ();
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Waypoint3Dimension = DimensionNumberReturnerProcedure.execute(entity);
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Once this flag is set, the next call takes the teleport branch instead of saving
				// a new waypoint.
				_vars.WayPointCheck3 = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WP3Dimension = DimensionNameReturnerProcedure.execute(entity);
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The biome is looked up at the call's x, y, z, not at the entity's own position.
				_vars.WayPointBiome3 = BiomeMarkProcedure.execute(world, x, y, z);
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// X and Z values above 10000 are divided by 1000 and get a "Km" suffix, while Y is
				// never scaled. The "##" pattern rounds to whole numbers, and the parts are joined
				// with no separator. For example, X 12345, Y 69 and Z -300 give "(X: 12KmY: 70Z:
				// -300)".
				_vars.WayPoint3Coords = ("(X: " + (entity.getX() > 10000 ? new DecimalFormat("##").format(entity.getX() / 1000) : new DecimalFormat("##").format(entity.getX())) + (entity.getX() > 10000 ? "Km" : "") + "" + "Y: "
						+ new DecimalFormat("##").format(entity.getY() + 1) + "" + "Z: " + (entity.getZ() > 10000 ? new DecimalFormat("##").format(entity.getZ() / 1000) : new DecimalFormat("##").format(entity.getZ())) + (entity.getZ() > 10000 ? "Km" : "") + ")");
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
