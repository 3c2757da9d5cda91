package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

/**
 * Same steps as the slot 5 procedure, but writing slot 6 fields and spawning the slot 6 entities.
 */
public class Waypoint6MarcadorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Writes are skipped for an entity without the player capability, so no sync happens
			// for it.
			boolean _setval = (boolean) (true);
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WayPoint6Check = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		ResonancesModVariables.MapVariables.get(world).TeleportationActivado = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		// One tick later, spawn the marker: the drowned variant when FuerzaDeBell is 4, the plain waypoint otherwise
		ResonancesMod.queueServerWork(1, () -> {
			// Evaluated a tick later, so a change to FuerzaDeBell before then picks the other
			// variant.
			if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.DROWNED_MARK_6.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0), z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Runs only when the spawn returned an entity; a failed spawn leaves
						// nothing to update.
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			} else if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ResonancesModEntities.WAYPOINT_6.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0), z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		});
		{
			// Uses the entity's live position rather than x, y, z; "##" rounds each axis to a
			// whole number.
			String _setval = (" X:" + new DecimalFormat("##").format(entity.m_20185_()) + " Y:" + new DecimalFormat("##").format(entity.m_20186_()) + " Z:"
					+ new DecimalFormat("##").format(entity.m_20189_()));
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WayPoint6Coords = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (world instanceof Level _level) {
			// The server broadcasts the sound to nearby players; the client plays it only locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f,
						1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
		// Random value from 1 to 1000; collisions with another waypoint's code are possible.
		ResonancesModVariables.MapVariables.get(world).wp_holder = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		{
			// Taken from the just-synced map variable, keeping w6_code and wp_holder equal.
			double _setval = (double) ResonancesModVariables.MapVariables.get(world).wp_holder;
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.w6_code = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
