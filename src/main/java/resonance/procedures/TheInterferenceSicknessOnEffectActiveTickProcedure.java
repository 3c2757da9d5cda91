/*
 * On each tick of the interference sickness effect, it rolls random numbers and reacts according
 * to which curio item the entity wears. With the multi-dimensional traveler affinity item, a roll
 * is made only while health is below maximum. With the interference affinity item, nothing happens
 * beyond a roll. With neither item, the entity can lose its sprint and take damage of the
 * resonances:interferance_sickness type.
 */
package resonance.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModItems;

import top.theillusivec4.curios.api.CuriosApi;

public class TheInterferenceSicknessOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double R1 = 0;
		double R2 = 0;
		if (entity instanceof LivingEntity lv && CuriosApi.getCuriosHelper().findEquippedCurio(ResonancesModItems.MULTI_DIMENSIONAL_TRAVELER_AFINITY.get(), lv).isPresent()) {
			// The −1 fallbacks cannot apply here, because the curio check above already requires a
			// LivingEntity.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
				R1 = (Math.random());
				if (R1 == 1) {
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:interferance_sickness")))), (float) -2.0);
				}
			}
		} else if (entity instanceof LivingEntity lv1 && CuriosApi.getCuriosHelper().findEquippedCurio(ResonancesModItems.INTERFERENCE_AFINITY.get(), lv1).isPresent()) {
			R1 = (Math.random());
		} else {
			R1 = (Math.random());
			R2 = (Math.random());
			// R1 > 0.8 holds about 20% of the time and R2 > 0.9 about 10% of the time. Damage of 2
			// therefore lands on about 2% of ticks, roughly once every 50.
			if (R1 > 0.8) {
				entity.setSprinting(false);
				if (R2 > 0.9) {
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:interferance_sickness")))), 2);
				}
			}
		}
	}
}
