/*
 * When the given entity's RunItBackDespawner flag is set, kills it by setting its health to 0 and
 * then clears the flag, so one setting of the flag yields one kill.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.network.ResonancesModVariables;

public class RunitBackentityPlayerCollidesWithThisEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).RunItBackDespawner) {
			// A non-living entity still has its flag cleared, just without being killed.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(0.0F);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.RunItBackDespawner = false;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
