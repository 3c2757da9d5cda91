package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

/**
 * Ends a thunder charge with the call: a strike ThunderCallDistance blocks along the look deals
 * ThundercallBaseDamage to the living entities within 2 blocks of it, the user excepted. Then the
 * counters the tick procedure grows are set back to zero, so the next charge starts fresh, and
 * the corrupt-resonance punishment runs as for other ability endings.
 */
public class ChargingUpEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double X = 0;
		double Y = 0;
		double Z = 0;
		X = entity.getX() + entity.getLookAngle().x * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ThunderCallDistance;
		// The +1 lifts the strike one block above the feet. For example, from (0, 64, 0) looking
		// along +Z with distance 10, the strike lands at (0, 65, 10).
		Y = entity.getY() + 1 + entity.getLookAngle().y * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ThunderCallDistance;
		Z = entity.getZ() + entity.getLookAngle().z * (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ThunderCallDistance;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ResonancesModParticleTypes.THUNDER_CHARGE_SURGE.get(), X, Y, Z, 20, 0.5, 1, 0.5, 0);
		{
			final Vec3 _center = new Vec3(X, Y, Z);
			// inflate(2) makes a 4-block cube, not a sphere. Entities are sorted nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The user is skipped. The damage is lightning-typed with the user as its cause.
				if (entityiterator instanceof LivingEntity && entityiterator != entity)
					entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.LIGHTNING_BOLT), entity), (float) (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ThundercallBaseDamage);
			}
		}
		{
			// The reset must come after the strike, which reads ThunderCallDistance and
			// ThundercallBaseDamage. If it ran earlier, the strike would land at zero distance and
			// do zero damage.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ParticleState = 0;
			_vars.ChargeLifeTime = 0;
			_vars.ThunderCallDistance = 0;
			_vars.ThundercallBaseDamage = 0;
			// Syncing lets the client see the zeroed charge values.
			_vars.syncPlayerVariables(entity);
		}
		// The punishment runs last, after the reset.
		CorruptResonancePunishScriptProcedure.execute(world, entity);
	}
}
