/*
 * Marks waypoint 6 for an entity. The steps run in the same order as for waypoint 5: a player
 * flag, the world-wide TeleportationActivado flag, a marker spawn queued for the next tick, the
 * rounded coordinate text, a sound, and a random code. The code goes into the shared wp_holder
 * first and is then copied into w6_code. Each variable change is synced as soon as it is written.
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

public class Waypoint6MarcadorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// The write is synced to the client only when the entity is a server player.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WayPoint6Check = (boolean) (true);
			_vars.syncPlayerVariables(entity);
		}
		// Stored per world in the map variables, not per player.
		ResonancesModVariables.MapVariables.get(world).TeleportationActivado = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		// One tick later, spawn the marker: the drowned variant when FuerzaDeBell is 4, the plain waypoint otherwise
		ResonancesMod.queueServerWork(1, () -> {
			// FuerzaDeBell is read when the task runs, not when execute is called, so a change
			// made in between picks the variant.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				// Spawning needs a server level; on a client nothing is spawned.
				if (world instanceof ServerLevel _level) {
					// Positions are floored to a block, so z = 7.9 gives block 7. A null result
					// means no entity was made; otherwise its motion is zeroed.
					Entity entityToSpawn = ResonancesModEntities.DROWNED_MARK_6.get().spawn(_level, BlockPos.containing(x, (y + 0), z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			} else if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ResonancesModEntities.WAYPOINT_6.get().spawn(_level, BlockPos.containing(x, (y + 0), z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
		});
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Taken from the entity's position, not the arguments. Half-even rounding to whole
			// numbers turns 0.5 into "0" and 1.5 into "2".
			_vars.WayPoint6Coords = (" X:" + new DecimalFormat("##").format(entity.getX()) + " Y:" + new DecimalFormat("##").format(entity.getY()) + " Z:"
					+ new DecimalFormat("##").format(entity.getZ()));
			_vars.syncPlayerVariables(entity);
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The server plays it to all nearby players; the client branch plays it locally,
				// at volume 0.7 and pitch 1.
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f,
						1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
		// The range 1 to 1000 is inclusive at both ends, and a fresh random source is made on each
		// call.
		ResonancesModVariables.MapVariables.get(world).wp_holder = (double) Mth.nextInt(RandomSource.create(), 1, 1000);
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Copied after wp_holder is written above, so w6_code equals the map value.
			_vars.w6_code = (double) ResonancesModVariables.MapVariables.get(world).wp_holder;
			_vars.syncPlayerVariables(entity);
		}
	}
}
