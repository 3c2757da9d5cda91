/*
 * Marks the fourth waypoint for a player. It sets WayPoint4Check, turns on TeleportationActivado
 * and queues a marker spawn that picks its entity from FuerzaDeBell. It then records the player's
 * rounded position, plays a sound, draws a new wp_holder code and copies it into w4_code. Player
 * fields are synced after each write and map fields after each map write.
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

public class Waypoint4MarcadorProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity would fail on its first data read, so the procedure returns before doing
		// anything.
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WayPoint4Check = (true);
			_vars.syncPlayerVariables(entity);
		}
		{
			MapVariables.get(world).TeleportationActivado = true;
			MapVariables.get(world).syncData(world);
		}
		// Because FuerzaDeBell is checked only when the queued lambda runs, its value at that
		// later point decides the marker.
		ResonancesMod.queueServerWork(1, () -> {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				if (world instanceof ServerLevel _level) {
					// spawn returns null on failure, hence the check. The new entity's motion is
					// cleared, and it is placed at the block containing x, y, z.
					Entity entityToSpawn = ResonancesModEntities.DROWNED_MARK_4.get().spawn(_level, BlockPos.containing(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			} else {
				// Without a ServerLevel neither marker is spawned.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.WAYPOINT_4.get().spawn(_level, BlockPos.containing(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			}
		});
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Each axis is rounded half-even to a whole number, so 3.5, 65.9, -8.5 is stored as "
			// X:4 Y:66 Z:-8".
			_vars.WayPoint4Coords = (" X:" + new DecimalFormat("##").format(entity.getX()) + " Y:" + new DecimalFormat("##").format(entity.getY()) + " Z:" + new DecimalFormat("##").format(entity.getZ()));
			_vars.syncPlayerVariables(entity);
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
		// The code is between 1 and 1000 inclusive. Because wp_holder is shared world-wide, it is
		// copied into w4_code right after the sync.
		MapVariables.get(world).wp_holder = Mth.nextInt(RandomSource.create(), 1, 1000);
		MapVariables.get(world).syncData(world);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.w4_code = MapVariables.get(world).wp_holder;
			_vars.syncPlayerVariables(entity);
		}
	}
}
