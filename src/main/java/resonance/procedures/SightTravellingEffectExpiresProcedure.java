/*
 * Runs when sight travel ends: it zeroes the stored travel duration, adds INMUNITY and slow
 * falling, and hands off to DeathSightUseProcedure when a DEATH_SIGHT curio is equipped.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

import top.theillusivec4.curios.api.CuriosApi;

public class SightTravellingEffectExpiresProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// The start handler divides by this duration, so a new journey needs a nonzero value
			// set again before that handler runs.
			_vars.TeleportTravelDuration = 0;
			_vars.syncPlayerVariables(entity);
		}
		// Both effects are added only on the server side: INMUNITY for 30 ticks and slow falling
		// for 50.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 30, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 50, 0, false, false));
		// Only living entities are checked, through the Curios helper; the slot that was found is
		// not used, only whether one exists.
		if (entity instanceof LivingEntity _livEnt && CuriosApi.getCuriosHelper()
				.findEquippedCurio((Item) ResonancesModItems.DEATH_SIGHT.get(), _livEnt).isPresent()) {
			DeathSightUseProcedure.execute(world, x, y, z, entity);
		}
	}
}
