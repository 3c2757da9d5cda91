/*
 * Runs on each active tick of the sight-travel effect. It stops the entity sprinting and lengthens
 * a stored reach by the scaling set when the effect was applied. It then marks where a ray of that
 * reach lands with a golden particle. A counter in the same player variables throttles a pair of
 * eye particles above the entity's head to one pair per 11 calls.
 */
package resonance.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class SigthTravelMagicOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		double extrascaling = 0;
		// Sprinting is cleared on every tick, so the entity cannot keep sprinting while the effect
		// runs.
		entity.setSprinting(false);
		ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
		// Reach grows linearly: with SigthTravelScaling 1.2, ten calls add 12 blocks to
		// SigthTravel, and nothing in this method caps it.
		_vars.SigthTravel = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SigthTravel + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SigthTravelScaling;
		_vars.syncPlayerVariables(entity);
		ResonancesModVariables.PlayerVariables _vars1 = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
		_vars1.ParticleState = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleState + 1;
		_vars1.syncPlayerVariables(entity);
		// ParticleState counts up by one per call, and on reaching 11 the eye particles are sent
		// and it resets to 0. Starting from 0, a pair appears on every 11th call.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ParticleState >= 11) {
			// The two particles sit at opposite corners of the bounding box's top face, offset by
			// half the box width on x and z in opposite directions. They are sent only when the
			// world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.SIGHT_EYES_NORMAL.get(), x - (entity.getBbWidth() / 2), y + entity.getBbHeight(), z + (entity.getBbWidth() / 2), 1, 0.01, 0.01, 0.01, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ResonancesModParticleTypes.SIGHT_EYES_NORMAL.get(), x + (entity.getBbWidth() / 2), y + entity.getBbHeight(), z - (entity.getBbWidth() / 2), 1, 0.01, 0.01, 0.01, 0);
			ResonancesModVariables.PlayerVariables _vars2 = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars2.ParticleState = 0;
			_vars2.syncPlayerVariables(entity);
		}
		// The same ray is cast three times, once per coordinate. It runs from the eyes along the
		// look vector scaled by SigthTravel, stops at visual block shapes and passes through
		// fluids. The particle has zero velocity and goes to the integer corner of the hit block,
		// or of the block at the ray's end when nothing is hit.
		world.addParticle(ResonancesModParticleTypes.GOLDEN_PARTICLE.get(),
				(entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SigthTravel)),
						ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))).getBlockPos().getX(),
				(entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SigthTravel)),
						ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))).getBlockPos().getY(),
				(entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SigthTravel)),
						ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))).getBlockPos().getZ(),
				0, 0, 0);
	}
}
