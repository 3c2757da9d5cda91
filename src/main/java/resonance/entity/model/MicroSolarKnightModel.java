/*
 * Gives the micro solar knight entity the solar_golem geometry and animation, with its texture
 * taken from the entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.MicroSolarKnightEntity;

import software.bernie.geckolib.model.GeoModel;

public class MicroSolarKnightModel extends GeoModel<MicroSolarKnightEntity> {
	@Override
	public ResourceLocation getAnimationResource(MicroSolarKnightEntity entity) {
		return ResourceLocation.parse("resonances:animations/solar_golem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MicroSolarKnightEntity entity) {
		return ResourceLocation.parse("resonances:geo/solar_golem.geo.json");
	}

	/**
	 * The texture name is read from the entity on each lookup, so the skin can change without a
	 * new model.
	 */
	@Override
	public ResourceLocation getTextureResource(MicroSolarKnightEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
