/*
 * Gives the permanent outgoing portal entity the shared kamuiportalanim geometry and animation,
 * while its texture is named by the entity itself.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.KamoiPortalOutPermanentEntity;

import software.bernie.geckolib.model.GeoModel;

public class KamoiPortalOutPermanentModel extends GeoModel<KamoiPortalOutPermanentEntity> {
	@Override
	public ResourceLocation getAnimationResource(KamoiPortalOutPermanentEntity entity) {
		return ResourceLocation.parse("resonances:animations/kamuiportalanim.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KamoiPortalOutPermanentEntity entity) {
		return ResourceLocation.parse("resonances:geo/kamuiportalanim.geo.json");
	}

	/**
	 * Built as resonances:textures/entities/ plus getTexture() plus .png; parse throws on a name
	 * with invalid characters.
	 */
	@Override
	public ResourceLocation getTextureResource(KamoiPortalOutPermanentEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
