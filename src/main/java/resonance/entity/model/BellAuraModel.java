/*
 * Maps the bell aura entity to the shared bell power aura geometry and animation; the texture
 * varies per entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.BellAuraEntity;

import software.bernie.geckolib.model.GeoModel;

public class BellAuraModel extends GeoModel<BellAuraEntity> {
	@Override
	public ResourceLocation getAnimationResource(BellAuraEntity entity) {
		return ResourceLocation.parse("resonances:animations/bellpoweraura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BellAuraEntity entity) {
		return ResourceLocation.parse("resonances:geo/bellpoweraura.geo.json");
	}

	/**
	 * The texture name comes from the entity, so one model can show different skins on different
	 * instances.
	 */
	@Override
	public ResourceLocation getTextureResource(BellAuraEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
