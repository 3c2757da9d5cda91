/*
 * Advances the entity's charge state kept in its attached player variables, writing and syncing
 * each value separately. A particle counter cycles from 1 to 26 and sets how high above the entity
 * a beacon particle appears, and sprinting is switched off on every call. Each call also raises
 * the thunder distance and base damage by amounts tied to ChargeScaling. Once ChargeLifeTime
 * passes 65, ChargeScaling drops by 0.1, so growth slows over time.
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class ChargingUpOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Altura = 0;
		// Resetting before the increment makes the counter go 26 → 0 → 1, so a counter starting at
		// 0 or above stays within 1..26.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleState > 25) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ParticleState = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ParticleState = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleState + 1;
			_vars.syncPlayerVariables(entity);
		}
		// Particles are sent only on a server level; elsewhere these calls are skipped, but every
		// counter below still advances.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ResonancesModParticleTypes.THUNDER_CHARGE.get(), x, (y + 1), z, 2, 0.5, 0.75, 0.5, 0);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ResonancesModParticleTypes.THUNDER_BEACON.get(), x, (y + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleState), z, 1, 0.1, 0.1, 0.1, 0);
		entity.setSprinting(false);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ChargeLifeTime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ChargeLifeTime + 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// For example, with ChargeScaling 0.5, distance grows by 1.5 and damage by about 0.33
			// per call.
			_vars.ThunderCallDistance = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ThunderCallDistance + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ChargeScaling + 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ThundercallBaseDamage = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ThundercallBaseDamage + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ChargeScaling / 1.5;
			_vars.syncPlayerVariables(entity);
		}
		// The check comes before the subtraction, so the last step takes scaling from about 0.4 to
		// about 0.3. After that decay stops, and ChargeLifeTime keeps counting without being
		// reset.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ChargeLifeTime > 65 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ChargeScaling >= 0.4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ChargeScaling = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ChargeScaling - 0.1;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ChargeLifeTime = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
