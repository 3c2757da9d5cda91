/*
 * Supplies the pile geometry and animation to GeckoLib, plus a texture named by each entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.PileEntity;

import software.bernie.geckolib.model.GeoModel;

public class PileModel extends GeoModel<PileEntity> {
	@Override
	public ResourceLocation getAnimationResource(PileEntity entity) {
		return ResourceLocation.parse("resonances:animations/pile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PileEntity entity) {
		return ResourceLocation.parse("resonances:geo/pile.geo.json");
	}

	/**
	 * A getTexture() value of abc gives resonances:textures/entities/abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(PileEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
