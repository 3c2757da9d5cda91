/*
 * Maps the drowned bell aura entity to the bell power aura geometry and animation, picking its
 * texture per entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.BellAuraDrownedEntity;

import software.bernie.geckolib.model.GeoModel;

public class BellAuraDrownedModel extends GeoModel<BellAuraDrownedEntity> {
	@Override
	public ResourceLocation getAnimationResource(BellAuraDrownedEntity entity) {
		return ResourceLocation.parse("resonances:animations/bellpoweraura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BellAuraDrownedEntity entity) {
		return ResourceLocation.parse("resonances:geo/bellpoweraura.geo.json");
	}

	/**
	 * Texture file is resonances:textures/entities/ plus the entity's getTexture() value plus
	 * .png.
	 */
	@Override
	public ResourceLocation getTextureResource(BellAuraDrownedEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
