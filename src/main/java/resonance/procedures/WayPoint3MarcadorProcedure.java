package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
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
import net.minecraftforge.registries.ForgeRegistries;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;
import resonance.network.ResonancesModVariables.MapVariables;

public class WayPoint3MarcadorProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (true);
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WayPointCheck3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (true);
			MapVariables.get(world).TeleportationActivado = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			// The "##" pattern rounds half-even to whole numbers. For example, 64.5 prints as "64"
			// and 65.5 as "66". The values come from the entity's own position.
			String _setval = (" X:" + new DecimalFormat("##").format(entity.m_20185_()) + " Y:" + new DecimalFormat("##").format(entity.m_20186_()) + " Z:" + new DecimalFormat("##").format(entity.m_20189_()));
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WayPoint3Coords = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (world instanceof Level _level) {
			// The server broadcasts the sound. The client plays it only locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("resonances:legendarybell")), SoundSource.NEUTRAL, 0.7f, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("resonances:legendarybell")), SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
		// Deferred by one tick, so FuerzaDeBell is checked when the spawn runs. The code
		// assignment below is synchronous and finishes first.
		ResonancesMod.queueServerWork(1, () -> {
			// If the capability is missing, the default PlayerVariables decides the branch.
			if ((entity
					.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ResonancesModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				// Nothing spawns unless the world is a ServerLevel.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.DROWNED_MARK_3.get().m_262496_(_level, BlockPos.m_274561_(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Zero velocity keeps the spawned marker at its spawn point.
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			} else {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.WAY_POINT_3.get().m_262496_(_level, BlockPos.m_274561_(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		});
		// The code is drawn from 1 to 1000 inclusive and can repeat across waypoints. It
		// overwrites the shared wp_holder that other waypoint procedures also use.
		MapVariables.get(world).wp_holder = Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
		MapVariables.get(world).syncData(world);
		{
			// Copies the freshly drawn wp_holder into w3_code.
			double _setval = MapVariables.get(world).wp_holder;
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.w3_code = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
