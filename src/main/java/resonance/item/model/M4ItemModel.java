/*
 * GeckoLib model for M4Item that points its animation, geometry and texture at fixed resources in
 * the resonances namespace. M4AimItemModel uses the same three files.
 */
package resonance.item.model;

import net.minecraft.resources.ResourceLocation;

import resonance.item.M4Item;

import software.bernie.geckolib.model.GeoModel;

public class M4ItemModel extends GeoModel<M4Item> {
	@Override
	public ResourceLocation getAnimationResource(M4Item animatable) {
		// The same location is returned for every animatable; the argument is not read.
		return ResourceLocation.fromNamespaceAndPath("resonances", "animations/m.cuatronim.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(M4Item animatable) {
		return ResourceLocation.fromNamespaceAndPath("resonances", "geo/m.cuatronim.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(M4Item animatable) {
		return ResourceLocation.fromNamespaceAndPath("resonances", "textures/item/mcuatro_extura.png");
	}

}
