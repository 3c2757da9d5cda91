/*
 * Supplies GeckoLib with the meteor core geometry and animation, plus a texture chosen from each
 * entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.MeteorCoreEntity;

import software.bernie.geckolib.model.GeoModel;

public class MeteorCoreModel extends GeoModel<MeteorCoreEntity> {
	@Override
	public ResourceLocation getAnimationResource(MeteorCoreEntity entity) {
		return ResourceLocation.parse("resonances:animations/meteorcore.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MeteorCoreEntity entity) {
		return ResourceLocation.parse("resonances:geo/meteorcore.geo.json");
	}

	/**
	 * A getTexture() value of abc resolves to resonances:textures/entities/abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(MeteorCoreEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
