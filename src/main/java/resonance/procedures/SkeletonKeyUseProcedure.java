/*
 * When bellcd is 0, scans the entities around the point nearest first. It applies a 100-tick
 * SKELETON_CAGE to the first living, non-immune entity other than the user, then sets bellcd to
 * 300.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

/**
 * Skeleton key use: cages the nearest living entity within 8 blocks, unless it is immune.
 */
public class SkeletonKeyUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
			Vec3 _center = new Vec3(x, y, z);
			// inflate(8) makes a cube reaching 8 blocks along each axis, so a corner entity can be
			// about 13.9 blocks away (8 × √3). Sorting by squared distance makes the first match
			// the nearest.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The user, non-living entities and anything with SKELETON_CAGE_INMUNITY are
				// skipped.
				if (entityiterator != entity && entityiterator instanceof LivingEntity _target && !_target.hasEffect(ResonancesModMobEffects.SKELETON_CAGE_INMUNITY)) {
					// Runs only once a target is found, so a use with no target triggers neither
					// this nor the cooldown.
					CorruptResonancePunishScriptProcedure.execute(world, entity);
					if (!_target.level().isClientSide())
						_target.addEffect(new MobEffectInstance(ResonancesModMobEffects.SKELETON_CAGE, 100, 0, false, false));
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = 300;
						_vars.syncPlayerVariables(entity);
					}
					// Stops after the first target, so only one entity is caged per use.
					break;
				}
			}
		}
	}
}
