/*
 * Gives a living entity the OPENING effect only while RESONANCE_CHAMBER_ITEM is equipped in one of
 * its Curios slots; without the item, nothing happens.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;

import top.theillusivec4.curios.api.CuriosApi;

public class ResonanceChamberOpenOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity0 && CuriosApi.getCuriosHelper().findEquippedCurio((Item) ResonancesModItems.RESONANCE_CHAMBER_ITEM.get(), _livingEntity0).isPresent()) {
			if (entity instanceof LivingEntity _livingEntity4 && !_livingEntity4.level().isClientSide()) {
				// 999999 ticks at 20 ticks per second is about 13.9 hours of game time. The effect
				// has amplifier 1, hidden particles, and is added on the server side only.
				_livingEntity4.addEffect(new MobEffectInstance(ResonancesModMobEffects.OPENING, 999999, 1, false, false));
			}
		}
	}
}
