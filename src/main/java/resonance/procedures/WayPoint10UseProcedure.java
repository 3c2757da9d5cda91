/*
 * Handles use of the tenth waypoint slot. If a waypoint is already stored there, it starts a
 * teleport toward it; otherwise it records the entity's current position as that waypoint.
 * Starting a teleport measures the distance to the stored point, grows the per-player travel
 * duration to cover it and derives per-axis step amounts. It then copies the target, timing,
 * dimension and a random owner id into the per-world map variables and spawns an aura entity one
 * tick later. Recording is refused with a chat message when the player's dimension number exceeds
 * 4 or the teleporting effect is active.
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

public class WayPoint10UseProcedure {
	/**
	 * The x, y, z arguments are the use position: they place the aura and pick the biome, while
	 * the entity's own coordinates give the travel start and the recorded waypoint.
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
		// This flag chooses between travelling to the stored waypoint and recording a new one; in
		// this code it is set to true only by the recording branch below.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint10Check) {
			X = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint10X;
			Y = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint10Y;
			Z = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint10Z;
			dimension = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WP10Dimension;
			{
				// The start position is saved before the distance is measured, because the
				// distance sum below reads TpStart back from the player data.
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
				// Manhattan distance, the sum of the absolute axis gaps: from start (100, 64, 0)
				// to waypoint (0, 70, 40) it is 100 + 6 + 40 = 146.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivide = Math.abs(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_X - X) + Math.abs(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Y - Y)
						+ Math.abs(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Z - Z);
				_vars.syncPlayerVariables(entity);
			}
			// Grow the travel duration in steps of the base speed until it covers the distance
			while (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
				{
					// TeleportTravelDuration is not reset here, so growth starts from whatever
					// value the player data already holds. Starting from 0 with base speed 50 and
					// distance 146, it goes 50, 100, 150 and then stops. A zero base speed skips
					// the loop entirely.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TeleportTravelDuration = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration + ResonancesModVariables.MapVariables.get(world).TpBaseSpeed;
					_vars.syncPlayerVariables(entity);
				}
				// A negative base speed drives the duration below zero; it is then flipped to
				// positive and the loop ends. For example, 0 plus -5 gives -5, which is stored as
				// 5.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide
						&& entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < 0) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TeleportTravelDuration = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * -1;
						_vars.syncPlayerVariables(entity);
					}
					break;
				}
				// This is a strict comparison; a duration exactly equal to the distance ends the
				// loop through the while condition instead.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration > entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide) {
					break;
				}
			}
			// A FuerzaDeBell of 4 selects the drowned aura look; any other value selects the
			// normal one.
			ResonancesModVariables.MapVariables.get(world).AuraLook = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4 ? "drownedtp" : "normaltp";
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// The target is also copied into the map variables, which are held per world rather
			// than per player, and each write is synced at once.
			ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X = X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y = Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z = Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Each step amount is the start minus the target, divided by the duration and
				// scaled by speedstuff, so it is positive when the target lies at a lower
				// coordinate. Moving x from 100 to 0 with duration 150 and speedstuff 1 gives 100
				// / 150, about 0.667. This uses the duration before it is scaled down further
				// below.
				_vars.DistanceDivideAmount_X = (entity.getX() - X)
						/ entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_Y = (entity.getY() - Y)
						/ entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DistanceDivideAmount_Z = (entity.getZ() - Z)
						/ entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			// The same three step values are written again into the map variables, still using the
			// unscaled duration.
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_X = (entity.getX() - X)
					/ entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Y = (entity.getY() - Y)
					/ entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Z = (entity.getZ() - Z)
					/ entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Marks slot 10 as the waypoint currently being travelled to.
				_vars.ViajandoWayPoint = 10;
				_vars.syncPlayerVariables(entity);
			}
			// A fresh random value from 1 to 10000 identifies this teleport. The same value is
			// stored on the entity as TpOwnerId below, which pairs the entity with these
			// world-level values.
			ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The duration is divided by speedstuff only after the step amounts have used it;
				// for example, 150 with speedstuff 2 becomes 75.
				_vars.TeleportTravelDuration = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			// The windup is half the scaled duration, so 75 gives 37.5.
			ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration / 2;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTeleportTime = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.TravelingDimension = dimension;
				_vars.syncPlayerVariables(entity);
			}
			ResonancesModVariables.MapVariables.get(world).GlobalDimensionTravel = dimension;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
			// TpMobs is true only when the waypoint's dimension number equals the entity's current
			// dimension number.
			if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
				ResonancesModVariables.MapVariables.get(world).TpMobs = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			} else {
				ResonancesModVariables.MapVariables.get(world).TpMobs = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			// Spawn the teleportation aura on the next server tick
			ResonancesMod.queueServerWork(1, () -> {
				// The spawn happens only on a server level; on any other level the queued task
				// does nothing. The aura appears at the use position x, y, z with a random yaw
				// from 0 to 360 degrees.
				if (world instanceof ServerLevel _level) {
					Entity entityTP = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityTP != null) {
						entityTP.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
		} else {
			// A dimension number above 4 blocks recording. The message is shown only to a player
			// on the server side; other entities get nothing.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Dimension > 4) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7o\u00A7f" + ("[\u00A7eYour resonance\u00A7o\u00A7f]:" + "\u00A7o\u00A7f" + " Your abilities are greatly limited in this dimension.")), false);
			} else {
				// An active TELEPORTING effect also blocks recording; entities that are not living
				// count as not having it.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(ResonancesModMobEffects.TELEPORTING) : false) == true) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7o\u00A7f" + ("[\u00A7eYour resonance\u00A7o\u00A7f]:" + "\u00A7o\u00A7f" + " You are unable to focus enough to create a waypoint.")),
								false);
				} else {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint10X = entity.getX();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The height is stored one block above the entity's y, and the coordinate
						// text below shows the same +1.
						_vars.WayPoint10Y = entity.getY() + 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint10Z = entity.getZ();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// This numeric dimension is what the travel branch later compares against
						// the current dimension to set TpMobs.
						_vars.WP10Dimension = DimensionNumberReturnerProcedure.execute(entity);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// Setting the flag makes the next use of this slot travel instead of
						// record.
						_vars.WayPoint10Check = true;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WP10txDimension = DimensionNameReturnerProcedure.execute(entity);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The biome is sampled at the use position x, y, z, not at the entity's
						// position.
						_vars.WayPointBiome10 = BiomeMarkProcedure.execute(world, x, y, z);
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// DecimalFormat "##" prints whole numbers with no fraction digits. X and Z
						// above 10000 are divided by 1000 and given a Km suffix; values at or
						// below that, including large negatives, are printed as they are. For
						// example, x 12345.6, y 64 and z -300 give "(X: 12KmY: 65Z: -300)".
						_vars.WayPoint10Coords = ("(X: " + (entity.getX() > 10000
								? new DecimalFormat("##").format(entity.getX() / 1000)
								: new DecimalFormat("##").format(entity.getX()))) + (entity.getX() > 10000 ? "Km" : "") + "Y: " + new DecimalFormat("##").format(entity.getY() + 1) + "Z: "
								+ (entity.getZ() > 10000 ? new DecimalFormat("##").format(entity.getZ() / 1000) : new DecimalFormat("##").format(entity.getZ())) + (entity.getZ() > 10000 ? "Km" : "") + ")";
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
