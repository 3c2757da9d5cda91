/*
 * Starts a recall trip toward the world's stored global waypoint. The entity's start position is
 * recorded in its player variables, and a travel duration is derived from the Manhattan distance
 * and the world's base speed. Per-step movement amounts, duration, windup, destination and
 * dimension are then written into both player and world variables, each field synced as it is
 * written. A random owner id ties the entity's persistent data to the world state, and one tick
 * later an aura teleportation entity is summoned at the given coordinates. The player loses one
 * recalling gem and a bell sound plays. The duration must be settled before the per-step amounts,
 * which must be computed before the duration is rescaled by speedstuff.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

public class RecallingGemUseProcedure {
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
		{
			// The waypoint target and its dimension number are read once into locals, so every
			// later step uses the same snapshot.
			X = ResonancesModVariables.MapVariables.get(world).GlobalWaypointX;
			Y = ResonancesModVariables.MapVariables.get(world).GlobalWaypointY;
			Z = ResonancesModVariables.MapVariables.get(world).GlobalWaypointZ;
			dimension = ResonancesModVariables.MapVariables.get(world).WPglobalDimension;
		}
		{
			// Start coordinates are saved in three separate blocks; each fetches the player data,
			// sets one axis and syncs it.
			ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			playerVars.TpStart_X = (entity.getX());
			playerVars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			playerVars.TpStart_Y = (entity.getY());
			playerVars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			playerVars.TpStart_Z = (entity.getZ());
			playerVars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Manhattan distance, not straight-line: start (100, 64, 0) to waypoint (0, 64, 0)
			// gives 100 + 0 + 0 = 100.
			playerVars.DistanceDivide = (Math.abs(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_X - X) + Math.abs(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Y - Y)
					+ Math.abs(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Z - Z));
			playerVars.syncPlayerVariables(entity);
		}
		// Rounds the duration up in steps of TpBaseSpeed, starting from whatever
		// TeleportTravelDuration already holds. From 0 with speed 10 and distance 100 it counts
		// 10, 20 … 100 and stops when this test fails; with distance 95 it reaches 100 and leaves
		// through the greater-than check. A base speed of zero skips the loop and leaves the
		// stored duration as it was.
		while (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide
				&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
			{
				ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				playerVars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration + ResonancesModVariables.MapVariables.get(world).TpBaseSpeed);
				playerVars.syncPlayerVariables(entity);
			}
			// A negative base speed drives the duration below zero; the first such step is
			// mirrored to positive and ends the loop, so speed -5 from 0 yields 5.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide
					&& entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration < 0) {
				{
					ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					playerVars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * (-1));
					playerVars.syncPlayerVariables(entity);
				}
				break;
			}
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration > entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivide) {
				break;
			}
		}
		{
			// Exactly 4 for FuerzaDeBell selects the drowned aura look; any other value selects
			// the normal one.
			ResonancesModVariables.MapVariables.get(world).AuraLook = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) ? ("drownedtp") : ("normaltp");
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// The destination is also copied into world-level location fields, one synced field at
			// a time.
			ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X = X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y = Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z = Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Per-step offset is (current position − waypoint) / duration × speedstuff, using the
			// duration before it is divided by speedstuff below. With offset 100, duration 100 and
			// speedstuff 2 this gives 2; after the division the duration is 50, so 50 steps of 2
			// cover the full 100. The sign points from the waypoint toward the start.
			playerVars.DistanceDivideAmount_X = (((entity.getX()) - X) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
			playerVars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			playerVars.DistanceDivideAmount_Y = (((entity.getY()) - Y) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
			playerVars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			playerVars.DistanceDivideAmount_Z = (((entity.getZ()) - Z) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
			playerVars.syncPlayerVariables(entity);
		}
		{
			// The same three amounts are mirrored into world variables, computed from the same
			// undivided duration, so they equal the player values.
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_X = (((entity.getX()) - X) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Y = (((entity.getY()) - Y) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Z = (((entity.getZ()) - Z) / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration * entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Marks the entity as travelling with 15, a value outside the slots 1 to 6 that
			// RemoveWayPointProcedure matches.
			playerVars.ViajandoWayPoint = (15);
			playerVars.syncPlayerVariables(entity);
		}
		{
			// A fresh random id between 1 and 10000 is drawn on each use and also stored under
			// TpOwnerId on the entity below, so the entity and the world hold the same value.
			ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextDouble(RandomSource.create(), 1, 10000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// The duration is rescaled only after the step amounts are fixed; the windup is half
			// of the result and GlobalTeleportTime copies it, e.g. 100 / 2 = 50 with a windup of
			// 25.
			playerVars.TeleportTravelDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration / entity.getData(ResonancesModVariables.PLAYER_VARIABLES).speedstuff);
			playerVars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration / 2);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.MapVariables.get(world).GlobalTeleportTime = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			playerVars.TravelingDimension = dimension;
			playerVars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.MapVariables.get(world).GlobalDimensionTravel = dimension;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			CompoundTag _tag = entity.getPersistentData();
			_tag.putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
		}
		// TpMobs is true only when the waypoint's dimension number equals the one
		// DimensionNumberReturnerProcedure reports for the entity.
		if (dimension == DimensionNumberReturnerProcedure.execute(entity)) {
			{
				ResonancesModVariables.MapVariables.get(world).TpMobs = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			{
				ResonancesModVariables.MapVariables.get(world).TpMobs = false;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The aura is spawned one tick later through the server work queue, at the given
		// coordinates rather than the entity's, with a random yaw in [0, 360); nothing spawns on a
		// non-server level.
		ResonancesMod.queueServerWork(1, () -> {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
			}
		});
		if (entity instanceof Player _plr) {
			ItemStack _setstack = new ItemStack(ResonancesModItems.RECALLING_GEM_BAUBLE.get());
			// Removes at most one recalling gem bauble, matched by item type only, from the
			// player's inventory and crafting grid.
			_plr.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _plr.inventoryMenu.getCraftSlots());
		}
		{
			// On the server the bell is broadcast with no excluded player; on the client it plays
			// only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendarybell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendarybell")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
	}
}
