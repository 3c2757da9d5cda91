/*
 * Handles the shard bow's use action, which only does something while the player's bellcd cooldown
 * is 0. It runs the corrupt-resonance punishment and copies the player's FuerzaDeBell into the
 * world-wide Global_BStrength, syncing both. It then launches the player straight up, gives a
 * short ARROW_SHOOT effect and sets a cooldown, all scaled by strength 1 to 4. Strengths 3 and 4
 * queue a second boost. Every accepted use ends with a SHARD_BOW_MARK effect.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import resonance.ResonancesMod;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class ShardBowUseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double V_Z = 0;
		double V_Y = 0;
		double V_X = 0;
		// A nonzero bellcd makes the whole use a no-op. Each branch below sets bellcd again, so
		// the next use is blocked until something counts it back down to 0.
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0)) {
			CorruptResonancePunishScriptProcedure.execute(world, entity);
			V_Z = entity.getLookAngle().x * -2;
			V_Y = entity.getLookAngle().y * -2;
			V_X = entity.getLookAngle().z * -2;
			// The map-wide value is overwritten by whichever player used the bow last, then
			// synced.
			ResonancesModVariables.MapVariables.get(world).Global_BStrength = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// These four ifs are separate rather than else-if. Still, at most one matches, because
			// the branches change only bellcd and never FuerzaDeBell. Any strength outside 1 to 4
			// gets no boost and no new cooldown, but it still gets the punishment and the mark.
			if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1)) {
				// setDeltaMovement replaces the whole velocity, so horizontal momentum is zeroed
				// and the player rises straight up.
				entity.setDeltaMovement(new Vec3(0, 0.55, 0));
				// Effects are added only on the server side, while velocity is set on both sides.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.ARROW_SHOOT, 8, 1, false, false));
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Cooldown grows with strength: 400, 444, 500 and 550 for strengths 1 to 4.
					_vars.bellcd = 400;
					_vars.syncPlayerVariables(entity);
				}
			}
			if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2)) {
				entity.setDeltaMovement(new Vec3(0, 0.6, 0));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.ARROW_SHOOT, 8, 1, false, false));
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 444;
					_vars.syncPlayerVariables(entity);
				}
			}
			if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3)) {
				entity.setDeltaMovement(new Vec3(0, 0.65, 0));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.ARROW_SHOOT, 8, 1, false, false));
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 500;
					_vars.syncPlayerVariables(entity);
				}
				{
					final Entity _ent = entity;
					// The follow-up uses queueServerWork with a delay of 10 to re-apply a 0.7
					// upward push and a fresh ARROW_SHOOT. This gives strengths 3 and 4 a double
					// jump.
					ResonancesMod.queueServerWork(10, () -> {
						entity.setDeltaMovement(new Vec3(0, 0.7, 0));
						if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.ARROW_SHOOT, 8, 1, false, false));
					});
				}
			}
			if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4)) {
				entity.setDeltaMovement(new Vec3(0, 0.7, 0));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.ARROW_SHOOT, 8, 1, false, false));
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 550;
					_vars.syncPlayerVariables(entity);
				}
				{
					final Entity _ent = entity;
					ResonancesMod.queueServerWork(10, () -> {
						entity.setDeltaMovement(new Vec3(0, 0.7, 0));
						if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.ARROW_SHOOT, 8, 1, false, false));
					});
				}
			}
			// Applied for 40 with amplifier 0 after any accepted use, whatever the strength.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SHARD_BOW_MARK, 40, 0, false, false));
		}
	}
}
