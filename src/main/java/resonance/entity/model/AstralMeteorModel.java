/*
 * Gives GeckoLib the geometry, animation and texture for the astral meteor entity; only the
 * texture varies per entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.AstralMeteorEntity;

import software.bernie.geckolib.model.GeoModel;

public class AstralMeteorModel extends GeoModel<AstralMeteorEntity> {
	@Override
	public ResourceLocation getAnimationResource(AstralMeteorEntity entity) {
		return ResourceLocation.parse("resonances:animations/newmeteor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AstralMeteorEntity entity) {
		return ResourceLocation.parse("resonances:geo/newmeteor.geo.json");
	}

	/**
	 * Path built from entity.getTexture(): a value of abc resolves to
	 * resonances:textures/entities/abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(AstralMeteorEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
