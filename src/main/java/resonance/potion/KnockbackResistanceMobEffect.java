/*
 * Declares a beneficial mob effect that adds a flat knockback resistance bonus while it is active,
 * under a fixed modifier id.
 */
package resonance.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class KnockbackResistanceMobEffect extends MobEffect {
	public KnockbackResistanceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
		this.addAttributeModifier(Attributes.KNOCKBACK_RESISTANCE, ResourceLocation.fromNamespaceAndPath("resonances", "effect.knockback_resistance_0"), 3, AttributeModifier.Operation.ADD_VALUE);
	}


}
