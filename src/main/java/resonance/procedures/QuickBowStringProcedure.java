/*
 * Charges a quick bow shot in steps: each call below 30 adds to BowState while the Crazy Slots bow
 * is held, and the call that finds BowState at 30 or more fires through BowQuickShootProcedure and
 * resets it.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

public class QuickBowStringProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Worked example holding the bow: 0 to 9, 18, 27, then 36, so the fifth call sees 36 and
		// fires.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BowState < 30) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// This first 4.5 is always added, and the matching branch below adds another 4.5,
				// so each charging call adds 9 in total.
				_vars.BowState = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BowState + 4.5;
				_vars.syncPlayerVariables(entity);
			}
			// The main hand is checked first; the offhand is only checked when the main hand does
			// not hold the bow, so holding two never adds twice.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ResonancesModItems.CRAZY_SLOTS_BOW.get())) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BowState = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BowState + 4.5;
					_vars.syncPlayerVariables(entity);
				}
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == ResonancesModItems.CRAZY_SLOTS_BOW.get())) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BowState = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BowState + 4.5;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Without the bow in either hand the 4.5 just added is wiped, so charge never
					// builds up.
					_vars.BowState = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
		} else {
			// Fires before the reset, so the shot procedure still sees the BowState that reached
			// 30 or more.
			BowQuickShootProcedure.execute(world, x, y, z, entity);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BowState = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
