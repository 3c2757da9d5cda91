/*
 * Marks the third waypoint for a player. It sets WayPointCheck3, turns on TeleportationActivado
 * and records the player's rounded position, then plays the "legendarybell" sound. It queues a
 * marker spawn whose kind depends on FuerzaDeBell, and only after that draws a new wp_holder code
 * and copies it into w3_code. Player fields are synced after each write and map fields after each
 * map write. The queued spawn does not read wp_holder, so its place before the code draw changes
 * nothing about which code the player receives.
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

public class WayPoint3MarcadorProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops the procedure before any player or map variable changes.
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WayPointCheck3 = (true);
			_vars.syncPlayerVariables(entity);
		}
		{
			MapVariables.get(world).TeleportationActivado = (true);
			MapVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// The "##" pattern rounds half-even, so a player at 7.5, 70.2, -1.5 is stored as " X:8
			// Y:70 Z:-2". The position comes from the entity, not from the x, y, z arguments.
			_vars.WayPoint3Coords = (" X:" + new DecimalFormat("##").format(entity.getX()) + " Y:" + new DecimalFormat("##").format(entity.getY()) + " Z:" + new DecimalFormat("##").format(entity.getZ()));
			_vars.syncPlayerVariables(entity);
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The server plays the sound for all nearby players, while a client plays it only
				// for itself.
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendarybell")), SoundSource.NEUTRAL, 0.7f, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:legendarybell")), SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
		// The lambda keeps the world and entity and checks FuerzaDeBell at run time, so the spawn
		// reflects the value at that moment.
		ResonancesMod.queueServerWork(1, () -> {
			// Variables never set read as the PlayerVariables defaults, which decide the branch.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				if (world instanceof ServerLevel _level) {
					// A spawn that fails returns null and is skipped; one that succeeds has its
					// motion zeroed.
					Entity entityToSpawn = ResonancesModEntities.DROWNED_MARK_3.get().spawn(_level, BlockPos.containing(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			} else {
				// A non-server world skips both spawn branches, so no entity is created on the
				// client.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.WAY_POINT_3.get().spawn(_level, BlockPos.containing(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			}
		});
		// The value ranges from 1 to 1000 inclusive. The shared wp_holder holds only the latest
		// draw, so w3_code is filled straight away below.
		MapVariables.get(world).wp_holder = Mth.nextInt(RandomSource.create(), 1, 1000);
		MapVariables.get(world).syncData(world);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.w3_code = MapVariables.get(world).wp_holder;
			_vars.syncPlayerVariables(entity);
		}
	}
}
