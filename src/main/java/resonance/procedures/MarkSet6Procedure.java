/*
 * Uses waypoint slot 6 for an entity. When WayPoint6Check is set, it queues a teleport aura spawn
 * one server tick later at the given position and gives the entity the Teleporter flag plus a
 * random id shared with the world-level map variables. It also copies the slot's saved coordinates
 * and dimension into the map variables' siguiendo fields. When the slot is not set, it saves the
 * entity's current position, dimension values and biome into slot 6. A persistent Dimension of 4
 * or a nonzero ViajandoWayPoint stops the save, and a player gets a chat message instead.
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

public class MarkSet6Procedure {
	/**
	 * The entity's own coordinates fill the slot, while the x, y, z arguments serve only as the
	 * aura spawn point and the biome lookup position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With a null entity nothing is queued or written.
		if (entity == null)
			return;
		// Exactly one of the two branches runs, because the else-if tests the negation of this
		// flag.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Check) {
			// Waypoint already set: summon the teleport aura and start following the stored waypoint
			ResonancesMod.queueServerWork(1, () -> {
				// Deferred by one tick, so the variable writes below finish first; on a
				// LevelAccessor that is not a ServerLevel, no aura appears but those writes still
				// happen.
				if (world instanceof ServerLevel _level) {
					// BlockPos.containing floors each double, e.g. (-0.2, 70.9, 5.0) gives block
					// (-1, 70, 5); a null result from spawn is guarded next.
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get()
							.spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			});
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.estaenwaypoint = 6;
				_vars.syncPlayerVariables(entity);
			}
			// Stored in persistent NBT, not in the synced player variables.
			entity.getPersistentData().putBoolean("Teleporter", true);
			// The bounds are inclusive, giving 1 to 1000, drawn from a newly created RandomSource.
			ResonancesModVariables.MapVariables.get(world).tpowner = Mth.nextInt(RandomSource.create(), 1, 1000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// The id is saved as a double under both keys, so for tpowner 23 both TpOwnerId and
			// TpAuraId hold 23.0 and match the world value.
			entity.getPersistentData().putDouble("TpOwnerId", ResonancesModVariables.MapVariables.get(world).tpowner);
			entity.getPersistentData().putDouble("TpAuraId", ResonancesModVariables.MapVariables.get(world).tpowner);
			// The target comes from the stored slot 6 coordinates, not from the x, y, z passed in.
			ResonancesModVariables.MapVariables.get(world).siguiendoX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				// Dimension must be written before the next read. siguiendodimension takes it from
				// the player variables, so reordering would publish the previous dimension.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Dimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint6Dimension;
				_vars.syncPlayerVariables(entity);
			}
			ResonancesModVariables.MapVariables.get(world).siguiendodimension = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Dimension;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.estaenwaypoint = 6;
				_vars.syncPlayerVariables(entity);
			}
		} else if (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Check) {
			// No waypoint yet: record the current position, dimension and biome
			if (entity.getPersistentData().getDouble("Dimension") != 4) {
				// Saving needs ViajandoWayPoint to be 0; anything else shows the travelling
				// message.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 0) {
					// Runs before the slot fields are overwritten, so it can only see their
					// earlier values.
					Waypoint6MarcadorProcedure.execute(world, x, y, z, entity);
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint6X = entity.getX();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint6Y = entity.getY();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WayPoint6Z = entity.getZ();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// Waypoint6Dimension copies the numeric persistent Dimension, which reads
						// as 0 when absent, and the next block copies the DimensionName string
						// into WP6Dimension.
						_vars.Waypoint6Dimension = entity.getPersistentData().getDouble("Dimension");
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.WP6Dimension = entity.getPersistentData().getString("DimensionName");
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// Biome comes from the x, y, z arguments, not from where the entity
						// stands.
						_vars.WayPointBiome6 = BiomeMarkProcedure.execute(world, x, y, z);
						_vars.syncPlayerVariables(entity);
					}
				} else {
					// Sent only to a Player on the server side, into chat because the flag is
					// false.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								"\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint while traveling."),
								false);
				}
			} else {
				// Taken only when the persistent Dimension is exactly 4; an absent key reads as 0
				// and does not land here.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint, the song is very chaotic in this dimension."),
							false);
			}
		}
	}
}
