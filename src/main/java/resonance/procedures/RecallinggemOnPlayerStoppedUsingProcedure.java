/*
 * Spawns the aura entity at the floored given position when WayPoint1 is true, and otherwise
 * records the entity's current X, Y and Z as Waypoint1. Unlike MarkSetProcedure, it checks neither
 * dimension nor travel state, sets no map variables and stores no biome or dimension.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;

public class RecallinggemOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint1) == true) {
			if (world instanceof ServerLevel _level) {
				// No work queue is used here, so the spawn happens within this call and only on a
				// server level. Zeroing the motion keeps the aura in place.
				Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
		} else {
			if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint1) == false) {
				// Called before the coordinates are written, so it sees the old Waypoint1 values.
				Waypoint1MarcadorProcedure.execute(world, x, y, z, entity);
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Waypoint1 = entity.getX();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Waypoint1Y = entity.getY();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Waypoint1Z = entity.getZ();
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
