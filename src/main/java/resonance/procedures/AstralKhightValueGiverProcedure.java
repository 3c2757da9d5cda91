/*
 * Prepares a freshly spawned knight. It stores AtackMode = 1 in persistent data, starts the spawn
 * animation on either knight type, and on the server applies GOLEM_ATK_CD. A null entity does
 * nothing.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.entity.AstralKhightEntity;
import resonance.entity.SolarKhightEntity;
import resonance.init.ResonancesModMobEffects;

public class AstralKhightValueGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("AtackMode", 1);
		if (entity instanceof AstralKhightEntity animatable)
			animatable.setAnimation("spawn");
		if (entity instanceof SolarKhightEntity animatable)
			animatable.setAnimation("spawn");
		// The MobEffectInstance arguments are effect, duration 80 ticks (4 seconds at 20 ticks per
		// second), amplifier 0, not ambient and no visible particles. The effect is added only on
		// the logical server.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.GOLEM_ATK_CD, 80, 0, false, false));
		if (entity instanceof SolarKhightEntity) {
		}
	}
}
