/*
 * Either starts travel to the player's second waypoint or records that waypoint, depending on the
 * WayPoint2Check player variable. When the check is set, it fills world-level MapVariables with a
 * random owner id and waypoint 2's coordinates and dimension, tags the entity as a teleporter, and
 * queues an aura entity at the given position. When the check is clear, it stores the entity's
 * position, dimension code, dimension name and biome as waypoint 2. It skips recording if the
 * stored dimension code is 4 or ViajandoWayPoint is non-zero, and a player gets a chat message
 * instead.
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

public class MarkSet2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Check) {
			// Spawn the teleportation aura one tick later
			ResonancesMod.queueServerWork(1, () -> {
				// Queued work runs after this method returns, so by the time the aura spawns every
				// MapVariables field set below already holds its value.
				if (world instanceof ServerLevel _level) {
					// Spawns in the block containing (x, y, z); for example (10.7, 64.0, -3.2)
					// gives block (10, 64, -4). spawn may return null, which the next check
					// handles.
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			});
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.estaenwaypoint = 2;
				_vars.syncPlayerVariables(entity);
			}
			entity.getPersistentData().putBoolean("Teleporter", (true));
			{
				// Mth.nextInt includes both bounds, so the id is 1 to 1000. It is drawn from a
				// fresh RandomSource on each call, so two calls can draw the same id.
				ResonancesModVariables.MapVariables.get(world).tpowner = (int) Mth.nextInt(RandomSource.create(), 1, 1000);
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// TpOwnerId and TpAuraId both receive the id read back from MapVariables, so a
				// draw of 417 leaves both tags at 417.0.
				entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).tpowner);
			}
			{
				entity.getPersistentData().putDouble("TpAuraId", ResonancesModVariables.MapVariables.get(world).tpowner);
			}
			{
				// These fields live in MapVariables rather than on the entity, so the next call
				// for the same world overwrites them.
				ResonancesModVariables.MapVariables.get(world).siguiendoX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2X;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				ResonancesModVariables.MapVariables.get(world).siguiendoY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Y;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				ResonancesModVariables.MapVariables.get(world).siguiendoZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Z;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// The waypoint's dimension is published with its coordinates.
				ResonancesModVariables.MapVariables.get(world).siguiendodimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint2Dimension;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// The player variable Dimension receives waypoint 2's code, for example 1 for a
				// waypoint set in the Nether.
				double dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint2Dimension;
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Dimension = dimension;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.estaenwaypoint = 2;
				_vars.syncPlayerVariables(entity);
			}
		} else if (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Check) {
			// Code 4 is what DimensionDetecterProcedure stores for a level outside its four known
			// ones, so waypoints can't be set there. An entity with no Dimension tag reads 0.0 and
			// passes.
			if (!(entity.getPersistentData().getDouble("Dimension") == 4)) {
				// Placing is allowed only while ViajandoWayPoint is exactly 0.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 0) {
					// The marker procedure runs before the coordinates are stored.
					WayPoint2MarcadorProcedure.execute(world, x, y, z, entity);
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// Coordinates come from the entity itself, not from the x, y, z arguments,
						// while the biome below is looked up at the arguments.
						_vars.WayPoint2X = entity.getX();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint2Y = entity.getY();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint2Z = entity.getZ();
						_vars.syncPlayerVariables(entity);
					}
					{
						// Dimension code comes from the persistent tag written by
						// DetectorDeDimensionesProcedure.
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.Waypoint2Dimension = entity.getPersistentData().getDouble("Dimension");
						_vars.syncPlayerVariables(entity);
					}
					{
						// Read from the entity's persistent data under DimensionName, which is a
						// separate store from the player variables' DimensionName field set by
						// DetectorDeDimensionesProcedure.
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WP2Dimension = entity.getPersistentData().getString("DimensionName");
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPointBiome2 = BiomeMarkProcedure.execute(world, x, y, z);
						_vars.syncPlayerVariables(entity);
					}
				} else {
					// Messages reach only players and are sent only from the server side. Passing
					// false sends them to chat rather than the action bar.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								"\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint while traveling."),
								false);
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint, the song is very chaotic in this dimension."),
							false);
			}
		}
	}
}
