/*
 * Ages a bell aura entity by one per call, keeping the count in its persistent data under
 * AuraLifeTime. The count picks the texture frame for each of the five aura types and decides when
 * the server removes the entity. Meanwhile the server reapplies an INMUNITY effect on every call.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.entity.BellAuraDrownedEntity;
import resonance.entity.BellAuraEntity;
import resonance.entity.BellAuraVowEntity;
import resonance.entity.BellauraCorruptEntity;
import resonance.entity.BellauraLegendaryEntity;
import resonance.init.ResonancesModMobEffects;

public class BellAuraOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dieCheck = 0;
		// The effect lasts 60 ticks and is renewed every call, so it stays on while calls keep
		// coming; the two false flags make it non-ambient and hide its particles.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 60, 1, false, false));
		{
			final String _tagName = "AuraLifeTime";
			// A missing tag reads as 0, so the first call stores 1.
			final double _tagValue = (entity.getPersistentData().getDouble(_tagName)) + 1;
			entity.getPersistentData().putDouble(_tagName, _tagValue);
		}
		// Swap texture frames as the aura ages, then discard it after 60 ticks
		if (entity.getPersistentData().getDouble("AuraLifeTime") > 30 && entity.getPersistentData().getDouble("AuraLifeTime") < 40) {
			if (entity instanceof BellAuraEntity) {
				((BellAuraEntity) entity).setTexture("normal2");
			}
			if (entity instanceof BellauraCorruptEntity) {
				((BellauraCorruptEntity) entity).setTexture("corrupt2");
			}
			if (entity instanceof BellauraLegendaryEntity) {
				((BellauraLegendaryEntity) entity).setTexture("legend2");
			}
			if (entity instanceof BellAuraDrownedEntity) {
				((BellAuraDrownedEntity) entity).setTexture("drown2");
			}
			if (entity instanceof BellAuraVowEntity) {
				((BellAuraVowEntity) entity).setTexture("vow2");
			}
		} else if (entity.getPersistentData().getDouble("AuraLifeTime") > 40 && entity.getPersistentData().getDouble("AuraLifeTime") < 50) {
			if (entity instanceof BellAuraEntity) {
				((BellAuraEntity) entity).setTexture("normal3");
			}
			if (entity instanceof BellauraCorruptEntity) {
				((BellauraCorruptEntity) entity).setTexture("corrupt3");
			}
			if (entity instanceof BellauraLegendaryEntity) {
				((BellauraLegendaryEntity) entity).setTexture("legend3");
			}
			if (entity instanceof BellAuraDrownedEntity) {
				((BellAuraDrownedEntity) entity).setTexture("drown3");
			}
			if (entity instanceof BellAuraVowEntity) {
				((BellAuraVowEntity) entity).setTexture("vow3");
			}
		}
		// Removal happens on the call that raises the count to 61, and only on the server side.
		if (entity.getPersistentData().getDouble("AuraLifeTime") > 60 && entity.level().isClientSide() == false)
			entity.discard();
	}
}
