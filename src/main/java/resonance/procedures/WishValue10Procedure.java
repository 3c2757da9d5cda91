/*
 * Stores 10 as the entity's ShrineWishOption and passes the change to syncPlayerVariables; a null
 * entity returns without changing anything.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class WishValue10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ShrineWishOption = 10;
			_vars.syncPlayerVariables(entity);
		}
	}
}
