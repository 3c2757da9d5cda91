/*
 * Mirrors the waypoint 3 handler for the fourth waypoint, branching on WayPoint4Check. With the
 * flag set, a teleport toward the stored waypoint begins. An AURA_TELEPORTATION spawn is queued
 * for the next server tick, and a random id from 1 to 1000 is shared between world map data and
 * the entity's persistent data. The stored WayPoint4 coordinates and dimension then become the
 * world's follow target. With the flag clear, the entity's position, dimension and biome are saved
 * as waypoint 4, unless its dimension value is 4 or ViajandoWayPoint is nonzero, in which case a
 * player is told why.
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

public class MarkSet4Procedure {
	/**
	 * Returns without effect for a null entity; spawning needs the world to be a ServerLevel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Check) {
			// The one-tick delay means the aura appears only after the waypoint and follow-target
			// state below have been written and synced, at the x, y, z captured here.
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Motion is cleared so the spawned aura stays where it was placed.
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			});
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.estaenwaypoint = 4;
				_vars.syncPlayerVariables(entity);
			}
			entity.getPersistentData().putBoolean("Teleporter", true);
			// The owner id is drawn from a new RandomSource in the inclusive range 1 to 1000 and
			// copied as a double into both TpOwnerId and TpAuraId, so the two keys always agree.
			ResonancesModVariables.MapVariables.get(world).tpowner = Mth.nextInt(RandomSource.create(), 1, 1000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).tpowner);
			entity.getPersistentData().putDouble("TpAuraId", ResonancesModVariables.MapVariables.get(world).tpowner);
			// The follow-target coordinates come from the saved waypoint 4 position, not from the
			// current x, y, z; each one is synced separately.
			ResonancesModVariables.MapVariables.get(world).siguiendoX = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoY = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoZ = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// The waypoint 4 dimension is published here, before Dimension is overwritten with
			// Waypoint4Dimension.
			ResonancesModVariables.MapVariables.get(world).siguiendodimension = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint4Dimension;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Dimension = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint4Dimension;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.estaenwaypoint = 4;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			// Only reached with WayPoint4Check false.
			if (!entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Check) {
				// An entity without a "Dimension" key reads 0 here and is allowed to set a
				// waypoint.
				if (entity.getPersistentData().getDouble("Dimension") != 4) {
					if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ViajandoWayPoint == 0) {
						// The marker procedure runs first; the saved position is then taken from
						// the entity's own coordinates, while the biome uses the passed x, y, z.
						Waypoint4MarcadorProcedure.execute(world, x, y, z, entity);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint4X = entity.getX();
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint4Y = entity.getY();
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint4Z = entity.getZ();
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							// Both the numeric dimension and its name come from persistent data;
							// each missing key stores its NBT default.
							_vars.Waypoint4Dimension = entity.getPersistentData().getDouble("Dimension");
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WP4Dimension = entity.getPersistentData().getString("DimensionName");
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPointBiome4 = BiomeMarkProcedure.execute(world, x, y, z);
							_vars.syncPlayerVariables(entity);
						}
					} else {
						// Only players on the server side receive this refusal; other entities are
						// refused with no message.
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
