/*
 * Clears the entity's current waypoint slot and summons that slot's waypoint entity. The world's
 * wp_holder is reset to 0, then the entity's ViajandoWayPoint slot, 1 to 6, selects which wN_code
 * player variable to zero and, on a server level, which waypoint entity to spawn at the given
 * coordinates. Any other slot value, such as the 15 set by RecallingGemUseProcedure, clears no
 * code and spawns nothing. In every case the tried-to-unstuck effect is removed from living
 * entities and a player's open container is closed.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class RemoveWayPointProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Waypoint = null;
		{
			// wp_holder is zeroed before the slot is read, whichever slot matches.
			ResonancesModVariables.MapVariables.get(world).wp_holder = 0;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		// The slot checks are separate ifs, but ViajandoWayPoint does not change between them, so
		// at most one branch runs.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ViajandoWayPoint == 1) {
			{
				ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				playerVars.w1_code = (0);
				playerVars.syncPlayerVariables(entity);
			}
			// The code is cleared on either side, but the waypoint entity is only summoned when
			// the level is a ServerLevel.
			if (world instanceof ServerLevel _level)
				ResonancesModEntities.WAY_POINT_1.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ViajandoWayPoint == 2) {
			{
				ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				playerVars.w2_code = (0);
				playerVars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _level)
				ResonancesModEntities.WAY_POINT_2.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ViajandoWayPoint == 3) {
			{
				ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				playerVars.w3_code = (0);
				playerVars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _level)
				ResonancesModEntities.WAY_POINT_3.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ViajandoWayPoint == 4) {
			{
				ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				playerVars.w4_code = (0);
				playerVars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _level)
				ResonancesModEntities.WAYPOINT_4.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ViajandoWayPoint == 5) {
			{
				ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				playerVars.w5_code = (0);
				playerVars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _level)
				ResonancesModEntities.WAYPOINT_5.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ViajandoWayPoint == 6) {
			{
				ResonancesModVariables.PlayerVariables playerVars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				playerVars.w6_code = (0);
				playerVars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _level)
				ResonancesModEntities.WAYPOINT_6.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		// Runs after the slot checks for any slot value, so RemoveWaypointTriedProcedure reports
		// false once this returns.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(ResonancesModMobEffects.TRIED_TO_UNSTUCK);
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
