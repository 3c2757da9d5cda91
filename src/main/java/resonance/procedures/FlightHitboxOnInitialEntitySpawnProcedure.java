/*
 * Sets up a newly spawned entity from world-wide map variables. It copies Auraowner into
 * FlightOwner and FlightDurationData into FlightLifetime in the entity's persistent data. On the
 * server side it also gives a living entity 60 ticks of INMUNITY at amplifier 1 and 5000 ticks of
 * Regeneration. Neither effect is ambient or shows particles.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class FlightHitboxOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("FlightOwner", (ResonancesModVariables.MapVariables.get(world).Auraowner));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 60, 1, false, false));
		entity.getPersistentData().putDouble("FlightLifetime", (ResonancesModVariables.MapVariables.get(world).FlightDurationData));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 5000, 0, false, false));
	}
}
