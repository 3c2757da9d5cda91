/*
 * Handles a request for the third waypoint in one of two ways, chosen by the player flag
 * WayPointCheck3. When the flag is set, a teleport toward the stored waypoint begins. An
 * AURA_TELEPORTATION entity is queued to spawn at the given position one server tick later. A
 * random id from 1 to 1000 goes into world map data and into the entity's persistent data, and the
 * stored coordinates and dimension become the world's follow target. When the flag is clear, the
 * entity's current position, dimension and biome are recorded as waypoint 3, unless its dimension
 * value is 4 or a waypoint trip is in progress.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;

public class MarkSet3Procedure {
	/**
	 * A null entity ends the call at once; the world may be any LevelAccessor, but the aura only
	 * spawns when it is a ServerLevel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPointCheck3) {
			// The spawn is deferred by one tick, so every state change below is applied and synced
			// before the aura exists; x, y, z are captured from the arguments, not read from the
			// entity later.
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Zeroing motion keeps the new aura at the block position it was spawned
						// at.
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			});
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.estaenwaypoint = 3;
				_vars.syncPlayerVariables(entity);
			}
			entity.getPersistentData().putBoolean("Teleporter", true);
			// A fresh RandomSource is created on each call, and the int result is widened to
			// double for both persistent keys, so TpOwnerId and TpAuraId hold the same number,
			// e.g. 417 and 417.0.
			ResonancesModVariables.MapVariables.get(world).tpowner = Mth.nextInt(RandomSource.create(), 1, 1000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).tpowner);
			entity.getPersistentData().putDouble("TpAuraId", ResonancesModVariables.MapVariables.get(world).tpowner);
			// Each follow-target field is written and then synced with its own syncData call.
			ResonancesModVariables.MapVariables.get(world).siguiendoX = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoY = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoZ = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// siguiendodimension takes the waypoint's dimension, as the follow coordinates do.
			ResonancesModVariables.MapVariables.get(world).siguiendodimension = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint3Dimension;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The player's Dimension takes the stored waypoint dimension value, so it matches
				// the published follow dimension.
				_vars.Dimension = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint3Dimension;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.estaenwaypoint = 3;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			// Reached only when WayPointCheck3 is false.
			if (!entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPointCheck3) {
				// getDouble yields 0 for an absent "Dimension" key, so an entity with no stored
				// dimension passes this check.
				if (entity.getPersistentData().getDouble("Dimension") != 4) {
					if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ViajandoWayPoint == 0) {
						// The stored position comes from the entity itself, while the biome below
						// is looked up at the passed x, y, z; each field is written and synced in
						// its own block.
						WayPoint3MarcadorProcedure.execute(world, x, y, z, entity);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint3X = entity.getX();
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint3Y = entity.getY();
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint3Z = entity.getZ();
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							// The numeric dimension and its name are both read from persistent
							// data, so an absent key stores the NBT default for its type.
							_vars.Waypoint3Dimension = entity.getPersistentData().getDouble("Dimension");
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WP3Dimension = entity.getPersistentData().getString("DimensionName");
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPointBiome3 = BiomeMarkProcedure.execute(world, x, y, z);
							_vars.syncPlayerVariables(entity);
						}
					} else {
						// Messages go only to players and only on the server side, so a refused
						// non-player entity gets no feedback.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint while traveling.")), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint, the song is very chaotic in this dimension.")), false);
				}
			}
		}
	}
}
