package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

/**
 * Grants the confirmed shrine wish. The wish is spent: WishConfirmed and ShrineWishOption are
 * cleared. Its effect is the one-time resurrection read by ResurectionDeathPreventProcedure and
 * ResurrectionDeathEffectProcedure ("resurrectionwish").
 */
public class WIshesEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both must hold: a confirmed wish with option 0 grants nothing and stays confirmed.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WishConfirmed && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ShrineWishOption > 0) {
			entity.getPersistentData().putBoolean("resurrectionwish", true);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.WishConfirmed = false;
				_vars.ShrineWishOption = 0;
				// Sync after both fields are cleared so the client copy shows no pending wish.
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
