/*
 * Maps the vow bell aura entity onto the bell power aura geometry and animation, with a per-entity
 * texture.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.BellAuraVowEntity;

import software.bernie.geckolib.model.GeoModel;

public class BellAuraVowModel extends GeoModel<BellAuraVowEntity> {
	@Override
	public ResourceLocation getAnimationResource(BellAuraVowEntity entity) {
		return ResourceLocation.parse("resonances:animations/bellpoweraura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BellAuraVowEntity entity) {
		return ResourceLocation.parse("resonances:geo/bellpoweraura.geo.json");
	}

	/**
	 * Texture path is resonances:textures/entities/ plus the getTexture() value plus .png, read on
	 * each lookup.
	 */
	@Override
	public ResourceLocation getTextureResource(BellAuraVowEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
