/*
 * GeckoLib model for M4AimItem that points its animation, geometry and texture at fixed resources
 * in the resonances namespace. M4ItemModel uses the same three files.
 */
package resonance.item.model;

import net.minecraft.resources.ResourceLocation;

import resonance.item.M4AimItem;

import software.bernie.geckolib.model.GeoModel;

public class M4AimItemModel extends GeoModel<M4AimItem> {
	@Override
	public ResourceLocation getAnimationResource(M4AimItem animatable) {
		// The same location is returned for every animatable; the argument is not read.
		return ResourceLocation.fromNamespaceAndPath("resonances", "animations/m.cuatronim.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(M4AimItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("resonances", "geo/m.cuatronim.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(M4AimItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("resonances", "textures/item/mcuatro_extura.png");
	}

}
