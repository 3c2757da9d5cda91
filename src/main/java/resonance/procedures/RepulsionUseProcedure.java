/*
 * Casts a push around x, y, z when the caster's bellcd is 0. FuerzaDeBell (1 to 4) picks the size
 * of the per-axis multipliers, and TipoDeBell picks their sign. Every entity in a cube around the
 * centre, except the caster and entities marked with REPULSION_MARK, has its motion replaced by a
 * look vector scaled by those multipliers. Each pushed entity adds to the caster's cooldown.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

public class RepulsionUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Player = null;
		double Stun_X = 0;
		double Stun_Y = 0;
		double Stun_Z = 0;
		double Value_X = 0;
		double Value_Y = 0;
		double Value_Z = 0;
		double Area = 0;
		// Any non-zero bellcd makes the whole cast do nothing, with no effect, no punishment call
		// and no particles.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
			Player = entity;
			// The box is a point inflated by Area/2 on every side, so it is a cube with side Area.
			// For example, FuerzaDeBell 2 gives Area 6, which reaches 3 blocks each way from the
			// centre.
			Area = 4 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell;
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell > 2) {
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
					// Value_X/Y/Z are still 0 here, so each Stun value equals its constant. A
					// FuerzaDeBell outside 1 to 4 leaves all three at 0, and targets are then
					// stopped rather than pushed.
					Stun_X = Value_X + 1.3;
					Stun_Y = Value_Y + 1.3;
					Stun_Z = Value_Z + 1.3;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
					Stun_X = Value_X + 1.5;
					Stun_Y = Value_Y + 1.4;
					Stun_Z = Value_Z + 1.5;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
					Stun_X = Value_X + 1.6;
					Stun_Y = Value_Y + 1.5;
					Stun_Z = Value_Z + 1.6;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
					Stun_X = Value_X + 1.7;
					Stun_Y = Value_Y + 1.6;
					Stun_Z = Value_Z + 1.7;
				}
			} else {
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
					Stun_X = Value_X + -1.3;
					Stun_Y = Value_Y + -1.25;
					Stun_Z = Value_Z + -1.3;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
					Stun_X = Value_X + -1.5;
					Stun_Y = Value_Y + -1.4;
					Stun_Z = Value_Z + -1.5;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
					Stun_X = Value_X + -1.6;
					Stun_Y = Value_Y + -1.5;
					Stun_Z = Value_Z + -1.6;
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
					Stun_X = Value_X + -1.7;
					Stun_Y = Value_Y + -1.6;
					Stun_Z = Value_Z + -1.7;
				}
			}
			// This runs once per cast, before the caster is marked and before targets are
			// searched.
			CorruptResonancePunishScriptProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _livingEntity33 && !_livingEntity33.level().isClientSide()) {
				_livingEntity33.addEffect(new MobEffectInstance(ResonancesModMobEffects.REPULSION_MARK, 4, 1, false, false));
			}
			Vec3 center = new Vec3(x, y, z);
			// The predicate accepts every entity. The list is sorted by squared distance to the
			// centre, so the nearest entities are handled first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(Area / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.isShiftKeyDown()) {
					Value_X = 0.4;
					Value_Y = 0.6;
					Value_Y = 0.4;
				} else if (!entityiterator.onGround()) {
					Value_Y = -0.2;
					Value_Y = -0.2;
					Value_Y = -0.2;
				} else {
					Value_X = 0;
					Value_Y = 0;
					Value_Y = 0;
				}
				if (!(entityiterator instanceof LivingEntity _livEnt47 && _livEnt47.hasEffect(ResonancesModMobEffects.REPULSION_MARK)) && !(entityiterator == entity)) {
					if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell > 2) {
						// With TipoDeBell above 2, every target moves along the caster's look
						// direction with the positive multipliers.
						entityiterator.setDeltaMovement(new Vec3(entity.getLookAngle().x * Stun_X, entity.getLookAngle().y * Stun_Y, entity.getLookAngle().z * Stun_Z));
					} else {
						entityiterator.setDeltaMovement(new Vec3(entityiterator.getLookAngle().x * Stun_X, entityiterator.getLookAngle().y * Stun_Y, entityiterator.getLookAngle().z * Stun_Z));
					}
					// One particle per pushed target spawns at the centre and drifts at one
					// twentieth of the caster's look vector.
					world.addParticle(ResonancesModParticleTypes.REPULSIVE_PARTICLE.get(), x, y, z, entity.getLookAngle().x / 20, entity.getLookAngle().y / 20, entity.getLookAngle().z / 20);
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The cooldown grows per pushed target, not per cast. Three targets give
						// bellcd 21, while no target leaves it at 0, so the cast can be used again
						// at once.
						_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 7;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// On the server, 15 particles spawn one block above the centre, spread by the
				// caster's look components, with speed 1.
				_level.sendParticles(ResonancesModParticleTypes.PURPLE_THING.get(), x, (y + 1), z, 15, entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 1);
			}
		}
	}
}
