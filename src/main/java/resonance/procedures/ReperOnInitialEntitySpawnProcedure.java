/*
 * Sets up an entity when it first spawns. A ReperEntity gets the "use" animation and the
 * "auramalefica" texture. Every entity stores the world's Auraowner as "Ownership" and
 * BloodScourgeDamageData as "Potencia" in its persistent data, and a living one gets a short
 * INMUNITY effect.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.entity.ReperEntity;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class ReperOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ReperEntity _datEntSetS)
			_datEntSetS.setAnimation("use");
		if (entity instanceof ReperEntity animatable)
			animatable.setTexture("auramalefica");
		// Both doubles are written once, at spawn, so later changes to Auraowner or
		// BloodScourgeDamageData do not reach an entity that already exists.
		entity.getPersistentData().putDouble("Ownership", (ResonancesModVariables.MapVariables.get(world).Auraowner));
		entity.getPersistentData().putDouble("Potencia", ResonancesModVariables.BloodScourgeDamageData);
		// The effect is added only on the server side. It lasts 75 ticks at amplifier 1, is not
		// ambient and hides its particles.
		if (entity instanceof LivingEntity _livingEntity1 && !_livingEntity1.level().isClientSide()) {
			_livingEntity1.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 75, 1, false, false));
		}
	}
}
