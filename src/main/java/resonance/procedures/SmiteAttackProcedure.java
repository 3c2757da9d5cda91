/*
 * Spends one of the caster's SmiteOrbs and draws a line of 20 BLOOD_AURA particles along the
 * vector from smiteimpact to OrbAttack, offset by the given position plus the OrbAttack point.
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class SmiteAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double TrackX = 0;
		double TrackY = 0;
		double TrackZ = 0;
		double Grow = 0;
		TrackX = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_X - entity.getData(ResonancesModVariables.PLAYER_VARIABLES).smiteimpact_X;
		// The Y difference is added twice, so the vertical component is double the raw difference:
		// OrbAttack_Y 70 and smiteimpact_Y 64 give 12.
		TrackY = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Y - entity.getData(ResonancesModVariables.PLAYER_VARIABLES).smiteimpact_Y + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Y
				- entity.getData(ResonancesModVariables.PLAYER_VARIABLES).smiteimpact_Y;
		TrackZ = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Z - entity.getData(ResonancesModVariables.PLAYER_VARIABLES).smiteimpact_Z;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.SmiteOrbs = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmiteOrbs - 1;
			_vars.syncPlayerVariables(entity);
		}
		// Grow starts at 1 and rises by 0.05 per particle, so points run from 1.0 to 1.95 times
		// the track beyond the base position.
		Grow = 1;
		for (int index0 = 0; index0 < (int) (20); index0++) {
			// Particles are sent only on a server level, two per point with 0.1 spread and zero
			// speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.BLOOD_AURA.get(), x + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_X + TrackX * Grow,
						y + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Y + TrackY * Grow, z + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).OrbAttack_Z + TrackZ * Grow, 2, 0.1, 0.1, 0.1, 0);
			Grow = Grow + 0.05;
		}
	}
}
