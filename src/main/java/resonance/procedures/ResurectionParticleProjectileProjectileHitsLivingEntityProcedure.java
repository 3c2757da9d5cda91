/*
 * Marks an entity hit by the resurrection projectile so it can be saved from its next lethal hit.
 * It sets the persistent resurrection and particlerecived flags and a healing amount based on the
 * shooter's FuerzaDeBell. Both entities must be non-null or nothing happens.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.network.ResonancesModVariables;

public class ResurectionParticleProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Glowing is applied only server-side for 10 ticks at amplifier 1, without ambient
		// particles or an icon.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, (int) 10, 1, false, false));
		{
			// The death-prevention handler reads this flag for non-player entities.
			entity.getPersistentData().putBoolean("resurrection", true);
		}
		{
			entity.getPersistentData().putBoolean("particlerecived", true);
		}
		// Strength 4 maps to 8, 3 to 6 and 2 to 3; strength 1 or any other value stores 0.
		if (sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
			{
				entity.getPersistentData().putDouble("resurecthealing", 8);
			}
		} else if (sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
			{
				entity.getPersistentData().putDouble("resurecthealing", 6);
			}
		} else if (sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
			{
				entity.getPersistentData().putDouble("resurecthealing", 3);
			}
		} else {
			{
				entity.getPersistentData().putDouble("resurecthealing", 0);
			}
		}
	}
}
