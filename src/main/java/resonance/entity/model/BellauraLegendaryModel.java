/*
 * Maps the legendary bell aura entity to the bell power aura geometry and animation, so only its
 * texture differs.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.BellauraLegendaryEntity;

import software.bernie.geckolib.model.GeoModel;

public class BellauraLegendaryModel extends GeoModel<BellauraLegendaryEntity> {
	@Override
	public ResourceLocation getAnimationResource(BellauraLegendaryEntity entity) {
		return ResourceLocation.parse("resonances:animations/bellpoweraura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BellauraLegendaryEntity entity) {
		return ResourceLocation.parse("resonances:geo/bellpoweraura.geo.json");
	}

	/**
	 * The texture name is read from the entity; parse throws if it holds characters not allowed in
	 * a path.
	 */
	@Override
	public ResourceLocation getTextureResource(BellauraLegendaryEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
