/*
 * Moves the entity one step along the sight-travel path on each tick the effect is active. It
 * subtracts the stored per-axis steps from TpStart, saves and syncs each axis in turn, and then
 * teleports the entity to the new TpStart point.
 */
package resonance.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SightTravellingOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Subtracting the step walks from the start toward the landing point. Example:
			// TpStart_X of 100 with a step of 3 gives 97, 94 and so on, and reaches 40 after 20
			// ticks; this matches the landing point only if TpStart held the position the step was
			// computed from.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.TpStart_X = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_X
					- entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivideAmount_X);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.TpStart_Y = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Y
					- entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivideAmount_Y);
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.TpStart_Z = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Z
					- entity.getData(ResonancesModVariables.PLAYER_VARIABLES).DistanceDivideAmount_Z);
			_vars.syncPlayerVariables(entity);
		}
		{
			// The teleport reads TpStart only after all three axes are updated; a ServerPlayer
			// also gets a connection teleport that keeps its current yaw and pitch.
			entity.teleportTo(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_X,
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Y,
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Z);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_X,
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Y,
						entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TpStart_Z,
						entity.getYRot(), entity.getXRot());
		}
	}
}
