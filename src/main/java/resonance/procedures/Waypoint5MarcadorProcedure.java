/*
 * Marks waypoint 5 for an entity: it flags the waypoint in the entity's player variables, turns on
 * the world-wide TeleportationActivado flag and queues a marker spawn at the given position. It
 * then stores the entity's rounded coordinates as text, plays a sound and draws a random code. The
 * code passes through the shared map variable wp_holder before it is copied into w5_code, so both
 * hold the same number afterwards. Each variable change is synced right after it is written.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;

public class Waypoint5MarcadorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// The write is synced to the client only when the entity is a server player.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WayPoint5Check = (boolean) (true);
			_vars.syncPlayerVariables(entity);
		}
		// Kept in the map variables rather than the player's data, so the flag belongs to the
		// whole world.
		ResonancesModVariables.MapVariables.get(world).TeleportationActivado = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		// One tick later, spawn the marker: the drowned variant when FuerzaDeBell is 4, the plain waypoint otherwise
		ResonancesMod.queueServerWork(1, () -> {
			// Read inside the queued task, so the FuerzaDeBell value one tick later decides the
			// variant.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				// On a client level the task does nothing. The task runs later, so the
				// coordinates, sound and code below are already set when the marker appears.
				if (world instanceof ServerLevel _level) {
					// BlockPos.containing floors each coordinate, so x = -0.5 lands in block -1.
					// Spawn may return null when no entity is made, hence the check; zeroing the
					// motion starts the marker at rest.
					Entity entityToSpawn = ResonancesModEntities.DROWNED_MARK_5.get().spawn(_level, BlockPos.containing(x, (y + 0), z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			} else if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ResonancesModEntities.WAYPOINT_5.get().spawn(_level, BlockPos.containing(x, (y + 0), z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
		});
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Uses the entity's own position, not the x, y, z arguments. The "##" pattern keeps no
			// fraction digits and rounds half to even, so 12.5, 64.2, -3.7 give " X:12 Y:64 Z:-4".
			_vars.WayPoint5Coords = (" X:" + new DecimalFormat("##").format(entity.getX()) + " Y:" + new DecimalFormat("##").format(entity.getY()) + " Z:"
					+ new DecimalFormat("##").format(entity.getZ()));
			_vars.syncPlayerVariables(entity);
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// A null player means every nearby player hears it; a client plays it only for
				// itself, at volume 0.7 and pitch 1.
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f,
						1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
		// Both bounds are inclusive, so the code is one of 1000 values from 1 to 1000, drawn from
		// a new RandomSource on each call.
		ResonancesModVariables.MapVariables.get(world).wp_holder = (double) Mth.nextInt(RandomSource.create(), 1, 1000);
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Must come after wp_holder is set above; read earlier, w5_code would copy the
			// previous code.
			_vars.w5_code = (double) ResonancesModVariables.MapVariables.get(world).wp_holder;
			_vars.syncPlayerVariables(entity);
		}
	}
}
