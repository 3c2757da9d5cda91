/*
 * Gives the outgoing portal entity the same kamuiportalanim geometry and animation as the entry
 * portal; its texture comes from the entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.KamoiPortalOutEntity;

import software.bernie.geckolib.model.GeoModel;

public class KamoiPortalOutModel extends GeoModel<KamoiPortalOutEntity> {
	@Override
	public ResourceLocation getAnimationResource(KamoiPortalOutEntity entity) {
		return ResourceLocation.parse("resonances:animations/kamuiportalanim.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KamoiPortalOutEntity entity) {
		return ResourceLocation.parse("resonances:geo/kamuiportalanim.geo.json");
	}

	/**
	 * The texture name is read from the entity, so the same geometry can carry a different image.
	 */
	@Override
	public ResourceLocation getTextureResource(KamoiPortalOutEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
