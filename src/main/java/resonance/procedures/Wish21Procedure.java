/*
 * Records 21 as the player's ShrineWishOption, then syncs it. A null entity returns without
 * changing anything.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class Wish21Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ShrineWishOption = 21;
			_vars.syncPlayerVariables(entity);
		}
	}
}
