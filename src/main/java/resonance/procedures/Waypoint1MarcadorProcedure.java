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

public class Waypoint1MarcadorProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (true);
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WayPoint1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			MapVariables.get(world).TeleportationActivado = _setval;
			MapVariables.get(world).syncData(world);
		}
		// Runs two ticks later, after the code copy queued below, and checks FuerzaDeBell at that
		// later time.
		ResonancesMod.queueServerWork(2, () -> {
			if ((entity
					.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ResonancesModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				// Spawning happens only on the server side.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.DROWNED_MARK_1.get().m_262496_(_level, BlockPos.m_274561_(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Zeroing motion keeps the marker fixed where it spawned.
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			} else {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.WAY_POINT_1.get().m_262496_(_level, BlockPos.m_274561_(x, y + 0, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		});
		// This runs a tick after execute returns, so it reads the wp_holder assigned below, not
		// the old one. Moving that assignment into a later tick would copy a stale code into
		// w1_code.
		ResonancesMod.queueServerWork(1, () -> {
			{
				double _setval = MapVariables.get(world).wp_holder;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.w1_code = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
		// Draws from 1 to 1000 inclusive. Collisions with other waypoint codes are possible.
		MapVariables.get(world).wp_holder = Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
		MapVariables.get(world).syncData(world);
		{
			// "##" rounds half-even to whole numbers. For example, 7.5 prints as "8" and 6.5 as
			// "6".
			String _setval = (" X:" + new DecimalFormat("##").format(entity.m_20185_()) + " Y:" + new DecimalFormat("##").format(entity.m_20186_()) + " Z:" + new DecimalFormat("##").format(entity.m_20189_()));
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.waypoint1coords = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (world instanceof Level _level) {
			// The server broadcasts the sound. The client plays it only locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
	}
}
