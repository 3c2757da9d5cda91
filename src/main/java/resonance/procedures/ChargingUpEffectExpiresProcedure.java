package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

/**
 * Ends a thunder charge: the counters the tick procedure grows are set back to zero, so the next
 * charge starts fresh, and the corrupt-resonance punishment runs as for other ability endings.
 */
public class ChargingUpEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ParticleState = 0;
			_vars.ChargeLifeTime = 0;
			_vars.ThunderCallDistance = 0;
			_vars.ThundercallBaseDamage = 0;
			_vars.syncPlayerVariables(entity);
		}
		CorruptResonancePunishScriptProcedure.execute(world, entity);
	}
}
