/*
 * Cancels a pending waypoint trip. It resets ViajandoWayPoint to 0 and syncs it, removes the
 * TELEPORTING effect from living entities, and closes any open container screen for players. A
 * null entity makes it return without changes.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;
import resonance.network.ResonancesModVariables.PlayerVariables;

public class CancelTPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ViajandoWayPoint = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			if (entity instanceof LivingEntity _entity)
				_entity .removeEffect(ResonancesModMobEffects.TELEPORTING);
		}
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
