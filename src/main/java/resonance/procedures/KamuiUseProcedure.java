/*
 * Starts a trip into or out of the pocket dimension once the bell cooldown is clear. It picks the
 * direction flag from InsideKamuiProcedure, resets kamuitimer, applies ENTERINGPORTAL on the
 * server and then puts the bell on cooldown.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

/**
 * Opens the way into the pocket dimension, or out of it when already inside. The ENTERINGPORTAL
 * effect holds the player still and, after 30 ticks, EnteringportalOnEffectActiveTickProcedure
 * does the travel.
 */
public class KamuiUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a bellcd of exactly 0 lets the use through; any other value makes the call do
		// nothing.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
			// Runs before any flag or cooldown is set, so it sees the player as they were before
			// this use.
			CorruptResonancePunishScriptProcedure.execute(world, entity);
			// Exactly one of the two flags is set on each use; the other keeps whatever value it
			// already had.
			if (InsideKamuiProcedure.execute(entity)) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ExitingPortal = true;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.EnteringPortal = true;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Zeroed on every use, so a count left over from an earlier trip does not carry into
			// this one.
			entity.getPersistentData().putDouble("kamuitimer", 0);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.ENTERINGPORTAL, 40, 0, false, false));
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Set last, after the effect, so a use that passed the check always ends with the
				// cooldown applied.
				_vars.bellcd = 400;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
