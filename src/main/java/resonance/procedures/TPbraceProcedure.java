/*
 * Starts a waypoint teleport for an entity by reading the world-wide waypoint and its dimension
 * from the map variables, then recording the entity's start position and Manhattan distance in its
 * player variables. From these it derives a travel duration and per-step travel amounts, writing
 * the results to both the player variables and the map variables, with a sync call after each
 * write. A random aura owner id is shared between the map state and the entity's persistent data.
 * The aura entity is spawned through the server work queue, and the item in use is damaged before
 * the bell sound plays.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;

/**
 * Starts a teleport towards the global waypoint: computes travel duration and per-step travel amounts,
 * spawns the teleportation aura and plays the bell sound.
 */
public class TPbraceProcedure {

	/**
	 * The same PLAYER_VARIABLES attachment and MapVariables instance are read and written many
	 * times. The x, y and z parameters are used only for the aura spawn and the sound, while
	 * distances and travel amounts use the entity's own position and the waypoint.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any map or player variable is touched.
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

		// The target comes from the world's map variables, so any entity calling this in the same
		// world heads to the same waypoint.
		X = ResonancesModVariables.MapVariables.get(world).GlobalWaypointX;
		Y = ResonancesModVariables.MapVariables.get(world).GlobalWaypointY;
		Z = ResonancesModVariables.MapVariables.get(world).GlobalWaypointZ;
		dimension = ResonancesModVariables.MapVariables.get(world).WPglobalDimension;

		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X = entity.getX();
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);

		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y = entity.getY();
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);

		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z = entity.getZ();
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);

		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide = Math
				.abs(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_X - X)) + Math
						.abs(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Y - Y))
						+ Math.abs(((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TpStart_Z - Z));
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);

		// TeleportTravelDuration is not reset here, so it starts from whatever value the player
		// data already holds and grows by TpBaseSpeed until it passes the Manhattan distance
		// DistanceDivide. For example, a distance of 25 with a speed of 10 ends at 30. A
		// TpBaseSpeed of zero skips this loop.
		while ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
				&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
			(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
					+ ResonancesModVariables.MapVariables.get(world).TpBaseSpeed;
			(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			// This handles a negative starting duration: if adding TpBaseSpeed still leaves it
			// negative and below the distance, its sign is flipped and the loop ends. For example,
			// starting at -50 with a speed of 10 gives -40, which becomes 40.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide
					&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration < 0) {
				(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
						* (-1);
				(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
				break;
			}
			// The loop stops once the duration has passed the distance, and the while condition
			// also ends it on an exact match.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration > (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivide) {
				break;
			}
		}
		// The aura look depends on FuerzaDeBell alone: a value of 4 gives "drownedtp" and any
		// other value gives "normaltp".
		ResonancesModVariables.MapVariables.get(world).AuraLook = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4 ? "drownedtp" : "normaltp";
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		// The waypoint is copied into separate GlobalWPLoc fields, with each write followed by its
		// own syncData call.
		ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X = X;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y = Y;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z = Z;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivideAmount_X = (entity.getX() - X)
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivideAmount_Y = (entity.getY() - Y)
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).DistanceDivideAmount_Z = (entity.getZ() - Z)
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		// These map amounts repeat the player DistanceDivideAmount values: the offset from the
		// entity to the waypoint, divided by the still-undivided duration and scaled by
		// speedstuff. With x at 100, a waypoint at 70, a duration of 30 and a speedstuff of 2, the
		// result is 2. After the duration is divided by speedstuff to 15, 15 steps of 2 cover the
		// 30-block offset, so this must run before that division. A zero duration gives infinite
		// or NaN amounts under double division.
		ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_X = (entity.getX() - X)
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Y = (entity.getY() - Y)
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Z = (entity.getZ() - Z)
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint = 15;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		// A fresh RandomSource picks an owner id between 1 and 10000, and the same value is later
		// stored on the entity under TpOwnerId.
		ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration
				/ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).speedstuff;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		// This uses the duration already divided by speedstuff, so the windup is half the final
		// travel time, for example 7.5 for a duration of 15.
		ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration / 2;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).GlobalTeleportTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TeleportTravelDuration;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TravelingDimension = dimension;
		(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		ResonancesModVariables.MapVariables.get(world).GlobalDimensionTravel = dimension;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
		// TpMobs is true only when the waypoint's dimension number equals the one
		// DimensionNumberReturnerProcedure gives for the entity, and false otherwise, so every
		// call overwrites it.
		if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
			ResonancesModVariables.MapVariables.get(world).TpMobs = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		} else {
			ResonancesModVariables.MapVariables.get(world).TpMobs = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		// The aura spawns at the given x, y and z, not at the entity's position, after a queued
		// delay of 1, and only in a ServerLevel. A null spawn result is skipped before a random
		// yaw between 0 and 360 degrees is set.
		ResonancesMod.queueServerWork(1, () -> {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
			}
		});
		// The item the entity is using loses 1 durability, and a non-living entity falls back to
		// ItemStack.EMPTY; the break callback does nothing.
		if (world instanceof ServerLevel _level)
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getUseItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, _stkprov -> {
			});
		// On the server the sound is played with no excluded player, so nearby players hear it,
		// while on a client it plays only locally.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendarybell")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendarybell")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
