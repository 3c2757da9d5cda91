/*
 * Uses the preservation aura geometry and animation for the big preservation entity, with the
 * texture chosen per entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.BigPreservationEntity;

import software.bernie.geckolib.model.GeoModel;

public class BigPreservationModel extends GeoModel<BigPreservationEntity> {
	@Override
	public ResourceLocation getAnimationResource(BigPreservationEntity entity) {
		return ResourceLocation.parse("resonances:animations/preservationaura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BigPreservationEntity entity) {
		return ResourceLocation.parse("resonances:geo/preservationaura.geo.json");
	}

	/**
	 * The model is shared with the smaller preservation aura, so size differences come from
	 * elsewhere, not from this model.
	 */
	@Override
	public ResourceLocation getTextureResource(BigPreservationEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
