/*
 * Gives the preservation aura entity the preservationaura geometry and animation, the same assets
 * the big preservation model uses.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.PreservationAuraEntity;

import software.bernie.geckolib.model.GeoModel;

public class PreservationAuraModel extends GeoModel<PreservationAuraEntity> {
	@Override
	public ResourceLocation getAnimationResource(PreservationAuraEntity entity) {
		return ResourceLocation.parse("resonances:animations/preservationaura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PreservationAuraEntity entity) {
		return ResourceLocation.parse("resonances:geo/preservationaura.geo.json");
	}

	/**
	 * The texture name comes from the entity, so the shared geometry can carry different images.
	 */
	@Override
	public ResourceLocation getTextureResource(PreservationAuraEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
