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
 * Marks waypoint slot 5 at (x, y, z): flags the slot, records the player's position text, queues
 * the marker spawn and issues a fresh code shared by the world and the player.
 */
public class Waypoint5MarcadorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// All player-capability writes go through ifPresent, so an entity without the
			// capability is left unchanged and nothing is synced.
			boolean _setval = (boolean) (true);
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WayPoint5Check = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		ResonancesModVariables.MapVariables.get(world).TeleportationActivado = true;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		// One tick later, spawn the marker: the drowned variant when FuerzaDeBell is 4, the plain waypoint otherwise
		ResonancesMod.queueServerWork(1, () -> {
			// Read inside the queued task, so the FuerzaDeBell value one tick later decides the
			// variant; a missing capability falls back to defaults.
			if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.DROWNED_MARK_5.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0), z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Only a non-null spawned entity is touched, so a failed spawn is skipped
						// quietly.
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			} else if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ResonancesModEntities.WAYPOINT_5.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0), z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		});
		{
			// Built from the entity's own position, not from x, y, z, so the text may differ from
			// where the marker spawns; "##" prints whole numbers only.
			String _setval = (" X:" + new DecimalFormat("##").format(entity.m_20185_()) + " Y:" + new DecimalFormat("##").format(entity.m_20186_()) + " Z:"
					+ new DecimalFormat("##").format(entity.m_20189_()));
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WayPoint5Coords = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// On the server the sound goes to nearby players; on the client it plays locally without
		// network delay.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f,
						1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("resonances:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
		// The code is drawn from 1 to 1000, so two waypoints can get the same value.
		ResonancesModVariables.MapVariables.get(world).wp_holder = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		{
			// Read back from the map variables just written, so w5_code always equals the world's
			// current wp_holder.
			double _setval = (double) ResonancesModVariables.MapVariables.get(world).wp_holder;
			entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.w5_code = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
