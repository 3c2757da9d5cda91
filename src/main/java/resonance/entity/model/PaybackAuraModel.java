/*
 * Supplies the payback aura geometry and animation to GeckoLib, with the texture chosen per
 * entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.PaybackAuraEntity;

import software.bernie.geckolib.model.GeoModel;

public class PaybackAuraModel extends GeoModel<PaybackAuraEntity> {
	@Override
	public ResourceLocation getAnimationResource(PaybackAuraEntity entity) {
		return ResourceLocation.parse("resonances:animations/paybackaura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PaybackAuraEntity entity) {
		return ResourceLocation.parse("resonances:geo/paybackaura.geo.json");
	}

	/**
	 * Path is resonances:textures/entities/ plus getTexture() plus .png; an invalid name makes
	 * parse throw.
	 */
	@Override
	public ResourceLocation getTextureResource(PaybackAuraEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
