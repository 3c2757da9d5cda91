package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;

/**
 * Same branch logic as MarkSetProcedure, without the one-tick delay, the dimension and travel
 * checks, or the map variables.
 */
public class RecallinggemOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).WayPoint1) == true) {
			// The aura spawns immediately, so it does not wait for any shared target to be
			// updated.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		} else {
			if (((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).WayPoint1) == false) {
				// Only X, Y and Z are written here. Biome and dimension fields keep their earlier
				// values.
				Waypoint1MarcadorProcedure.execute(world, x, y, z, entity);
				{
					double _setval = entity.m_20185_();
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Waypoint1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20186_();
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Waypoint1Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20189_();
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Waypoint1Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
