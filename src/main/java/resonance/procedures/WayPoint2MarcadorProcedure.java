/*
 * Marks the second waypoint for a player. It sets the player's WayPoint2Check flag and switches on
 * the world-wide TeleportationActivado flag. It then draws a fresh code into the shared wp_holder,
 * copies that code into w2_code, and stores a text form of the player's position. After playing a
 * sound, it queues server work that spawns a marker entity at x, y, z. Each player-variable write
 * is followed by syncPlayerVariables and each map write by syncData, so the copies seen by clients
 * follow every step.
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

public class WayPoint2MarcadorProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every later step reads or writes this entity's player data, so a null entity leaves
		// everything untouched.
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WayPoint2Check = (true);
			_vars.syncPlayerVariables(entity);
		}
		{
			MapVariables.get(world).TeleportationActivado = true;
			MapVariables.get(world).syncData(world);
		}
		// Mth.nextInt includes both bounds, so the code is between 1 and 1000. wp_holder is shared
		// by the whole world, so it must be copied into w2_code at once, before another waypoint
		// procedure overwrites it.
		MapVariables.get(world).wp_holder = Mth.nextInt(RandomSource.create(), 1, 1000);
		MapVariables.get(world).syncData(world);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.w2_code = MapVariables.get(world).wp_holder;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// DecimalFormat("##") rounds half-even to a whole number, so 12.5 gives "12", 13.5
			// gives "14" and -3.7 gives "-4". The text uses the entity's own position, which can
			// differ from the x, y, z used for the sound and the spawn.
			_vars.WayPoint2Coords = (" X:" + new DecimalFormat("##").format(entity.getX()) + " Y:" + new DecimalFormat("##").format(entity.getY()) + " Z:" + new DecimalFormat("##").format(entity.getZ()));
			_vars.syncPlayerVariables(entity);
		}
		// On the server the sound goes to every nearby player, because no player is excluded; on a
		// client it plays only locally.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
		// FuerzaDeBell is read when the queued lambda runs, not at this call, so a change made in
		// between decides which marker appears.
		ResonancesMod.queueServerWork(1, () -> {
			// Variables never set read as the PlayerVariables defaults, so the waypoint branch is
			// taken unless the default value is 4.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				if (world instanceof ServerLevel _level) {
					// spawn can return null, hence the check; a marker that does spawn starts with
					// zero velocity.
					Entity entityToSpawn = ResonancesModEntities.DROWNED_MARK_2.get().spawn(_level, BlockPos.containing(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			} else {
				// Both branches spawn only on a ServerLevel, so a client-side call sets variables
				// and plays the sound but places no marker.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.WAY_POINT_2.get().spawn(_level, BlockPos.containing(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			}
		});
	}
}
