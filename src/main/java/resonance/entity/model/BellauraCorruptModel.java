/*
 * Maps the corrupt bell aura entity to the same bell power aura geometry and animation as the
 * other bell aura models.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.BellauraCorruptEntity;

import software.bernie.geckolib.model.GeoModel;

public class BellauraCorruptModel extends GeoModel<BellauraCorruptEntity> {
	@Override
	public ResourceLocation getAnimationResource(BellauraCorruptEntity entity) {
		return ResourceLocation.parse("resonances:animations/bellpoweraura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BellauraCorruptEntity entity) {
		return ResourceLocation.parse("resonances:geo/bellpoweraura.geo.json");
	}

	/**
	 * Texture is chosen per entity; a getTexture() value of abc gives
	 * resonances:textures/entities/abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(BellauraCorruptEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
