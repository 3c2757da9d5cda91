/*
 * Sets up a freshly spawned preservation aura. It plays the use animation, copies the world-wide
 * strength, variation and owner values from MapVariables into the entity's persistent data, and
 * grants a short INMUNITY effect. It then derives a lifetime and a texture from the copied values.
 * Later steps read the persistent keys back rather than the map variables, so the first three
 * writes must come before them.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.entity.BigPreservationEntity;
import resonance.entity.PreservationAuraEntity;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class PreservationAuraBirthProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof PreservationAuraEntity animatable)
			animatable.setAnimation("use");
		if (entity instanceof BigPreservationEntity animatable)
			animatable.setAnimation("use");
		// The key is spelled PreservationStregth, and PreservationAuraPlayerCollidesProcedure
		// reads the same spelling, so both must match.
		entity.getPersistentData().putDouble("PreservationStregth", (ResonancesModVariables.MapVariables.get(world).Global_BStrength));
		entity.getPersistentData().putDouble("PreservationVariation", (ResonancesModVariables.MapVariables.get(world).Global_BVariation));
		entity.getPersistentData().putDouble("Ownership", (ResonancesModVariables.MapVariables.get(world).Auraowner));
		// Runs on the server side only. 200 ticks is ten seconds at the normal 20 ticks per
		// second, with amplifier 1 and both ambient and visible set to false.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 200, 1, false, false));
		// Variations 2 and 3 use the short table (30, 37, 45, 60) and any other variation uses the
		// long one (80, 100, 140, 160), indexed by strength 1 to 4; for example, variation 3 with
		// strength 2 gives 37. A strength outside 1 to 4 writes no PreservationLifeLength.
		if (!(entity.getPersistentData().getDouble("PreservationVariation") == 2) && !(entity.getPersistentData().getDouble("PreservationVariation") == 3)) {
			if (entity.getPersistentData().getDouble("PreservationStregth") == 1) {
				entity.getPersistentData().putDouble("PreservationLifeLength", 80);
			} else if (entity.getPersistentData().getDouble("PreservationStregth") == 2) {
				entity.getPersistentData().putDouble("PreservationLifeLength", 100);
			} else if (entity.getPersistentData().getDouble("PreservationStregth") == 3) {
				entity.getPersistentData().putDouble("PreservationLifeLength", 140);
			} else if (entity.getPersistentData().getDouble("PreservationStregth") == 4) {
				entity.getPersistentData().putDouble("PreservationLifeLength", 160);
			}
		} else {
			if (entity.getPersistentData().getDouble("PreservationStregth") == 1) {
				entity.getPersistentData().putDouble("PreservationLifeLength", 30);
			} else if (entity.getPersistentData().getDouble("PreservationStregth") == 2) {
				entity.getPersistentData().putDouble("PreservationLifeLength", 37);
			} else if (entity.getPersistentData().getDouble("PreservationStregth") == 3) {
				entity.getPersistentData().putDouble("PreservationLifeLength", 45);
			} else if (entity.getPersistentData().getDouble("PreservationStregth") == 4) {
				entity.getPersistentData().putDouble("PreservationLifeLength", 60);
			}
		}
		// Only strength 4 selects the corrupt texture; every other value, including 0, uses the
		// normal one.
		if (entity.getPersistentData().getDouble("PreservationStregth") == 4) {
			if (entity instanceof PreservationAuraEntity animatable)
				animatable.setTexture("preservationauracorrupt");
			if (entity instanceof BigPreservationEntity animatable)
				animatable.setTexture("preservationauracorrupt");
		} else {
			if (entity instanceof PreservationAuraEntity animatable)
				animatable.setTexture("preservationaura");
			if (entity instanceof BigPreservationEntity animatable)
				animatable.setTexture("preservationaura");
		}
	}
}
