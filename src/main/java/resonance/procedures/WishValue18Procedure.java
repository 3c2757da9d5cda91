/*
 * Stores 18 as the entity's ShrineWishOption and passes the change to syncPlayerVariables; a null
 * entity returns without changing anything.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class WishValue18Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ShrineWishOption = 18;
			_vars.syncPlayerVariables(entity);
		}
	}
}
