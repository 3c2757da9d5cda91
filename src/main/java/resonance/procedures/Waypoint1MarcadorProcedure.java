/*
 * Marks the first waypoint for a player. It sets WayPoint1, turns on TeleportationActivado, and
 * queues two pieces of server work. The first, with a delay argument of 2, spawns a marker whose
 * kind follows FuerzaDeBell. The second, with a delay argument of 1, copies wp_holder into
 * w1_code. Before returning, it draws a new wp_holder code, stores the player's rounded position
 * in waypoint1coords, and plays a sound. The code copy is deferred, so w1_code gets whatever
 * wp_holder holds when that work runs.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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
import resonance.network.ResonancesModVariables.MapVariables;

public class Waypoint1MarcadorProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity there is no player data to update, so the procedure ends at once.
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WayPoint1 = (true);
			_vars.syncPlayerVariables(entity);
		}
		{
			MapVariables.get(world).TeleportationActivado = true;
			MapVariables.get(world).syncData(world);
		}
		// FuerzaDeBell is read only when this work runs, so the marker kind follows its value at
		// that point.
		ResonancesMod.queueServerWork(2, () -> {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				if (world instanceof ServerLevel _level) {
					// A null result means the spawn failed; otherwise the marker's motion is set
					// to zero.
					Entity entityToSpawn = ResonancesModEntities.DROWNED_MARK_1.get().spawn(_level, BlockPos.containing(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			} else {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.WAY_POINT_1.get().spawn(_level, BlockPos.containing(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			}
		});
		// The lambda reads wp_holder when it runs, not here. If the queued work runs after execute
		// returns, w1_code receives the code drawn below, unless another waypoint procedure
		// changes wp_holder first.
		ResonancesMod.queueServerWork(1, () -> {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.w1_code = MapVariables.get(world).wp_holder;
				_vars.syncPlayerVariables(entity);
			}
		});
		// The draw gives 1 to 1000 inclusive and is stored in world-wide data that other waypoint
		// procedures also overwrite.
		MapVariables.get(world).wp_holder = Mth.nextInt(RandomSource.create(), 1, 1000);
		MapVariables.get(world).syncData(world);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Half-even rounding to whole numbers turns 0.5, 64.0, 10.5 into " X:0 Y:64 Z:10".
			_vars.waypoint1coords = (" X:" + new DecimalFormat("##").format(entity.getX()) + " Y:" + new DecimalFormat("##").format(entity.getY()) + " Z:" + new DecimalFormat("##").format(entity.getZ()));
			_vars.syncPlayerVariables(entity);
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The server sends the sound to everyone nearby; a client plays it only for
				// itself.
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
	}
}
