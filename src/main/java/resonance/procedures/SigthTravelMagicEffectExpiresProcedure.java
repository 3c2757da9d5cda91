package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

/**
 * Ends the sight aiming and starts the travel: the landing is the block the view ray reaches at the
 * grown sight distance (the point the tick procedure marks), and the travel lasts one tick per
 * SigthTravelExtraSpeed blocks, at least one tick.
 */
public class SigthTravelMagicEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// The ray runs from the eye along the view for SigthTravel blocks, stopping at visual
			// block shapes and passing through fluids; with no hit the landing is the block at the
			// ray's end. The landing is whole block coordinates.
			_vars.SigthTravelLanding_X = entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(_vars.SigthTravel)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
					.getBlockPos().getX();
			_vars.SigthTravelLanding_Y = entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(_vars.SigthTravel)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
					.getBlockPos().getY();
			_vars.SigthTravelLanding_Z = entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(_vars.SigthTravel)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
					.getBlockPos().getZ();
			// The travelling tick procedure moves the entity from TpStart toward the landing.
			_vars.TpStart_X = entity.getX();
			_vars.TpStart_Y = entity.getY();
			_vars.TpStart_Z = entity.getZ();
			// Computed before SigthTravel is reset. For example, SigthTravel 30 at speed 4 gives
			// ceil(7.5) = 8 ticks; a distance of 0 still gives 1 tick.
			_vars.TeleportTravelDuration = Math.max(1, Math.ceil(_vars.SigthTravel / _vars.SigthTravelExtraSpeed));
			// Clearing the distance ends the aiming so the next aim starts from nothing.
			_vars.SigthTravel = 0;
			_vars.ParticleState = 0;
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SIGHT_TRAVELLING, (int) entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TeleportTravelDuration, 0, false, false));
		// The corruption punishment runs after the travel has started.
		CorruptResonancePunishScriptProcedure.execute(world, entity);
	}
}
