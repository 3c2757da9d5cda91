/*
 * Handles a use of waypoint slot 9: if the slot is already set, it plans a teleport there, and
 * otherwise it saves the current position into the slot. Planning reads the stored target and
 * takes the Manhattan distance from the entity. It then rounds a travel duration up in steps of
 * the world's base speed. From that it derives per-step movement and timings, writes them to the
 * entity's player variables and to the world-wide map variables, and spawns a teleportation aura
 * one tick later. Each field write is followed by its own sync call. Saving is refused when the
 * Dimension variable is above 4 or the entity has the teleporting effect.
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

public class WayPoint9UseProcedure {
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
		// The saving branch below sets this flag, so the first use stores the waypoint and later
		// uses travel to it.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint9Check) {
			X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint9X;
			Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint9Y;
			Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint9Z;
			dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WP9Dimension;
			{
				// The start position must be stored before the distance step, because the
				// Manhattan distance below reads these TpStart values back.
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
				// Manhattan distance: for example, start (100, 64, 0) and target (40, 70, 10) give
				// 60 + 6 + 10 = 76.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivide = Math
						.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - X)
						+ Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - Y) + Math
								.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - Z);
				_vars.syncPlayerVariables(entity);
			}
			// Step the travel duration by the base speed until it covers the Manhattan distance
			while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity
					.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
				{
					// The duration is not reset before stepping, so it grows from whatever value
					// the player variables already hold; a base speed of zero skips the loop and
					// leaves it unchanged.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
							+ (ResonancesModVariables.MapVariables.get(world).TpBaseSpeed);
					_vars.syncPlayerVariables(entity);
				}
				// After each step, a duration past the distance stops the loop, and one still
				// short but not negative keeps looping. If a negative base speed pushed it below
				// zero while still short, its sign is flipped and the loop stops. For example,
				// from 0 with speed 5 and distance 12 it goes 5, 10, 15 and breaks at 15; with
				// speed -5 it becomes -5 and is turned into 5.
				if (!((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity
						.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide)
						|| !((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < 0)) {
					if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration > (entity
							.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide) {
						break;
					}
				} else {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * -1;
						_vars.syncPlayerVariables(entity);
					}
					break;
				}
			}
			// A FuerzaDeBell value of 4 selects the drowned aura look, and any other value selects
			// the normal one.
			ResonancesModVariables.MapVariables.get(world).AuraLook = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4
					? "drownedtp"
					: "normaltp";
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// The target is also published in the world-wide map variables, where code running for
			// the aura can read it.
			ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X = X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y = Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z = Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Per-step movement on each axis is the offset from the target to the current
				// position, divided by the duration and scaled by speedstuff. For example, x 100,
				// target 40, duration 20 and speedstuff 2 give (100 - 40) / 20 * 2 = 6. A duration
				// of zero makes this Infinity or NaN.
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
			// The same per-axis amounts are repeated into the world-wide variables.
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
				_vars.ViajandoWayPoint = 9;
				_vars.syncPlayerVariables(entity);
			}
			// A random id in [1, 10000) is drawn from a fresh random source. The same value is
			// written below to the entity's persistent data as TpOwnerId, which pairs the entity
			// with this teleport's world state.
			ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The duration is divided by speedstuff only after the per-step amounts were
				// computed from the undivided value. For example, 20 / 2 gives a travel time of 10
				// and a windup of 5.
				_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
						/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
					/ 2;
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
				_tag.putDouble("TpOwnerId", (ResonancesModVariables.MapVariables.get(world).Auraowner));
			}
			// TpMobs is true only when the saved waypoint's dimension number equals the number
			// returned for the entity's current dimension.
			if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
				ResonancesModVariables.MapVariables.get(world).TpMobs = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			} else {
				ResonancesModVariables.MapVariables.get(world).TpMobs = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			// Spawn the teleportation aura on the next server tick
			ResonancesMod.queueServerWork(1, () -> {
				// The aura spawns at the x, y, z passed in rather than at the entity's position,
				// and only on a server level; its yaw is random in [0, 360).
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_serverLevel,
							BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
		} else {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Dimension > 4) {
				// Messages are sent only on the server side, and the false argument puts them in
				// chat rather than the action bar.
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(
							Component.literal(
									"§o§f[§eYour resonance§o§f]:§o§f Your abilities are greatly limited in this dimension."),
							false);
				}
			} else {
				if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(ResonancesModMobEffects.TELEPORTING)) {
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(
								"§o§f[§eYour resonance§o§f]:§o§f You are unable to focus enough to create a waypoint."), false);
					}
				} else {
					{
						// Y is stored one block above the entity, and the coordinate text below
						// applies the same +1 so the two agree.
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint9X = entity.getX();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint9Y = entity.getY() + 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint9Z = entity.getZ();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WP9Dimension = DimensionNumberReturnerProcedure.execute(entity);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint9Check = true;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WP9txDimension = DimensionNameReturnerProcedure.execute(entity);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The biome is sampled at the x, y, z arguments, which may differ from the
						// entity position stored above.
						_vars.WayPointBiome9 = BiomeMarkProcedure.execute(world, x, y, z);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// Coordinates above 10000 are divided by 1000 and tagged Km, Y is never
						// shortened, and DecimalFormat("##") rounds half-even to whole numbers.
						// For example, X 25300, Y 64, Z -40 gives "(X: 25KmY: 65Z: -40)". Negative
						// values are never shortened.
						_vars.WayPoint9Coords = "(X: " + ((entity.getX() > 10000)
								? new DecimalFormat("##").format((entity.getX()) / 1000)
								: new DecimalFormat("##").format(entity.getX())) + ((entity.getX() > 10000) ? "Km" : "") + "Y: "
								+ new DecimalFormat("##").format((entity.getY() + 1)) + "Z: "
								+ ((entity.getZ() > 10000) ? new DecimalFormat("##").format((entity.getZ()) / 1000)
										: new DecimalFormat("##").format(entity.getZ())) + ((entity.getZ() > 10000) ? "Km" : "")
								+ ")";
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
