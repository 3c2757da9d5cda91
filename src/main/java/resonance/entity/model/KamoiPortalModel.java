/*
 * Points GeckoLib to the kamuiportalanim geometry and animation for the portal entity, with a
 * texture picked per entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.KamoiPortalEntity;

import software.bernie.geckolib.model.GeoModel;

public class KamoiPortalModel extends GeoModel<KamoiPortalEntity> {
	@Override
	public ResourceLocation getAnimationResource(KamoiPortalEntity entity) {
		return ResourceLocation.parse("resonances:animations/kamuiportalanim.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KamoiPortalEntity entity) {
		return ResourceLocation.parse("resonances:geo/kamuiportalanim.geo.json");
	}

	/**
	 * A getTexture() value of abc resolves to resonances:textures/entities/abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(KamoiPortalEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
