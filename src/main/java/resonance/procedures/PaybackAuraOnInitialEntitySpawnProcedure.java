/*
 * Tags a freshly spawned payback aura with its owner and variation by copying Auraowner and
 * Global_BVariation from the world map variables into its persistent data. It then starts its
 * "start" animation and grants a hidden INMUNITY effect for 60 ticks at amplifier 1, on the server
 * only.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.entity.PaybackAuraEntity;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class PaybackAuraOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The tick procedure compares this copied value against the source's "Ownership".
		entity.getPersistentData().putDouble("Ownership", (ResonancesModVariables.MapVariables.get(world).Auraowner));
		entity.getPersistentData().putDouble("Payback_variacion", (ResonancesModVariables.MapVariables.get(world).Global_BVariation));
		if (entity instanceof PaybackAuraEntity _datEntSetS)
			_datEntSetS.setAnimation("start");
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 60, 1, false, false));
	}
}
