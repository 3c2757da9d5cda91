/*
 * Confirms a wish by setting WishConfirmed on the entity's player variables and calling
 * syncPlayerVariables, then runs WIshesEffectProcedure with the same arguments, and finally closes
 * the open container if the entity is a player.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class WishMakerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.WishConfirmed = true;
			_vars.syncPlayerVariables(entity);
		}
		// The flag is set and synced before this call, so WishConfirmed is already true when the
		// effect procedure runs.
		WIshesEffectProcedure.execute(world, x, y, z, entity);
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
