/*
 * Handles waypoint slot 7 for an entity, keeping its state in synced per-player variables and its
 * shared teleport state in world-wide map variables. With no waypoint stored, it saves the
 * entity's position one block higher, plus a rounded coordinate label, unless the entity has the
 * teleporting effect. With a waypoint stored, it measures the Manhattan distance to it and grows
 * the stored travel duration in TpBaseSpeed steps until the duration covers that distance. From
 * that duration it derives the per-axis travel amounts and timings, then tags the entity with a
 * random owner number and spawns a teleportation aura one server tick later.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class WayPoint7UseProcedure {
	/**
	 * The x, y and z arguments are used only as the spawn point of the aura; every distance and
	 * travel amount comes from the entity's own position and the stored waypoint.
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
		// The stored flag picks the branch, so the first use records the waypoint and later uses
		// teleport to it.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint7Check) {
			X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint7X;
			Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint7Y;
			Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint7Z;
			{
				// The start position is stored before the distance below, because that distance
				// reads the start values back from the player variables.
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
				// For example, a start of (0, 64, 0) and a waypoint of (300, 65, 400) give 300 + 1
				// + 400 = 701.
				_vars.DistanceDivide = Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - X) + Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - Y)
						+ Math.abs((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - Z);
				_vars.syncPlayerVariables(entity);
			}
			// The duration is not reset here, so it grows from its stored value. For example, from
			// 0 with TpBaseSpeed 100 it becomes 100, 200, ... 800 and stops once it passes 701. A
			// duration that already reaches the distance, or a TpBaseSpeed of 0, leaves it
			// unchanged.
			while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
					&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration + ResonancesModVariables.MapVariables.get(world).TpBaseSpeed;
					_vars.syncPlayerVariables(entity);
				}
				// A negative TpBaseSpeed drives the duration below zero; it is made positive once
				// and the loop ends.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
						&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < 0) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * -1;
						_vars.syncPlayerVariables(entity);
					}
					break;
				}
				// The loop ends as soon as the duration passes the distance; an exact match ends
				// it through the loop condition instead.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration > (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide)
					break;
			}
			// The aura style is world-wide: "drownedtp" only when FuerzaDeBell is exactly 4.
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
				// Each axis amount points from the waypoint back toward the current position,
				// scaled by speedstuff. With the example above and speedstuff 2, X gives (0 - 300)
				// / 800 * 2 = -0.75.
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
			// The same per-axis amounts are repeated in the map variables, which all players share
			// rather than only this entity.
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
				// Marks slot 7 as the waypoint this entity is travelling to.
				_vars.ViajandoWayPoint = 7;
				_vars.syncPlayerVariables(entity);
			}
			{
				// A fresh random value in [1, 10000) links this teleport to its aura through
				// TpOwnerId below.
				ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// This runs after the travel amounts because they need the undivided duration.
				// With speedstuff 2, a duration of 800 becomes 400.
				_vars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
				_vars.syncPlayerVariables(entity);
			}
			// The windup takes half of the scaled duration, for example 200 when the duration is
			// 400.
			ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / 2;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).GlobalTeleportTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				// The owner number goes into the entity's persistent NBT, so other code can match
				// it against the world-wide Auraowner.
				CompoundTag _flag = entity.getPersistentData();
				_flag.putDouble("TpOwnerId", (ResonancesModVariables.MapVariables.get(world).Auraowner));
			}
			{
				ResonancesModVariables.MapVariables.get(world).TpMobs = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			// The aura is spawned one server tick later, and only on a server level; on the client
			// nothing is spawned.
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
		} else {
			// While the teleporting effect is active, no waypoint is saved. Only a server-side
			// player receives the message, and nothing else happens.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(ResonancesModMobEffects.TELEPORTING)) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You are unable to focus enough to create a waypoint."), false);
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Waypoint7X = entity.getX();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// The saved Y is one block above the entity, and the label below uses the same
					// +1.
					_vars.Waypoint7Y = entity.getY() + 1;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Waypoint7Z = entity.getZ();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// After this is set, the next call takes the teleport branch.
					_vars.WayPoint7Check = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// The "##" pattern rounds to a whole number. Only values above 10000 are shown
					// in thousands with "Km", so X 12345, Y 64 and Z 300 give "(X: 12KmY: 65Z:
					// 300)". Negative values are never shortened.
					_vars.WayPoint7Coords = "(X: " + (entity.getX() > 10000 ? new DecimalFormat("##").format(entity.getX() / 1000) : new DecimalFormat("##").format(entity.getX()))
							+ (entity.getX() > 10000 ? "Km" : "") + "Y: " + new DecimalFormat("##").format(entity.getY() + 1) + "Z: "
							+ (entity.getZ() > 10000 ? new DecimalFormat("##").format(entity.getZ() / 1000) : new DecimalFormat("##").format(entity.getZ()))
							+ (entity.getZ() > 10000 ? "Km" : "") + ")";
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}

}
