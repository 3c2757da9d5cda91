/*
 * Handles a waypoint action for one entity in two modes, chosen by the boolean WayPoint1 player
 * variable. When it is true, the entity becomes a teleporter. An aura entity is queued to spawn, a
 * random id is drawn into the world-wide tpowner map variable and copied to the entity, and the
 * stored Waypoint1 coordinates and dimension are copied into the siguiendo map variables, which
 * TpAuraValuesGiverProcedure later hands to an entity. When it is false, the entity's current
 * position, biome and dimension are recorded as Waypoint1, unless its dimension value is refused
 * or it is traveling.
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

public class MarkSetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint1) == true) {
			// The spawn is queued rather than done inline, so the writes below in this call happen
			// before any queued work can run.
			ResonancesMod.queueServerWork(1, () -> {
				// Only a server level spawns, so on a client the queued task does nothing.
				// BlockPos.containing floors each coordinate, so (10.7, 64.2, -3.5) becomes (10,
				// 64, -4).
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			});
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.estaenwaypoint = 1;
				_vars.syncPlayerVariables(entity);
			}
			entity.getPersistentData().putBoolean("Teleporter", true);
			// Mth.nextInt is inclusive at both ends, giving 1 to 1000. Because this is one
			// world-wide value, a later call from any entity replaces it, and two teleporters can
			// draw the same id.
			ResonancesModVariables.MapVariables.get(world).tpowner = Mth.nextInt(RandomSource.create(), 1, 1000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// Owner and aura ids get the same drawn number, so an aura that is given TpAuraId from
			// tpowner matches this owner.
			entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).tpowner);
			entity.getPersistentData().putDouble("TpAuraId", ResonancesModVariables.MapVariables.get(world).tpowner);
			// The field Waypoint1 holds the waypoint's X. These copies overwrite any earlier
			// follow target for the whole world.
			ResonancesModVariables.MapVariables.get(world).siguiendoX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// siguiendodimension takes the waypoint's dimension, as the follow coordinates do.
			ResonancesModVariables.MapVariables.get(world).siguiendodimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Dimension;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Dimension;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.estaenwaypoint = 1;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint1) == false) {
				// getDouble yields 0 for an absent key, so an entity with no Dimension value
				// passes. Only the value 4 is refused, and it gets a message.
				if (entity.getPersistentData().getDouble("Dimension") != 4) {
					// A waypoint can be placed only while ViajandoWayPoint is 0; any other value
					// gets the traveling message.
					if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 0) {
						// This runs before any Waypoint1 field below is written, so it still sees
						// the previous waypoint values.
						Waypoint1MarcadorProcedure.execute(world, x, y, z, entity);
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							// The biome is looked up at the x, y, z arguments, but the coordinates
							// below come from the entity's own position, so the two differ if the
							// caller passes another point.
							_vars.WayPointBiome1 = BiomeMarkProcedure.execute(world, x, y, z);
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.Waypoint1Y = entity.getY();
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.Waypoint1Z = entity.getZ();
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.Waypoint1 = entity.getX();
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							// An absent Dimension key stores 0 here, the same value the check
							// above let through.
							_vars.Waypoint1Dimension = entity.getPersistentData().getDouble("Dimension");
							_vars.syncPlayerVariables(entity);
						}
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WP1Dimension = entity.getPersistentData().getString("DimensionName");
							_vars.syncPlayerVariables(entity);
						}
					} else {
						// Messages are sent only from the server side, so a client-side call shows
						// nothing.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint while traveling."), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint, the song is very chaotic in this dimension."), false);
				}
			}
		}
	}
}
