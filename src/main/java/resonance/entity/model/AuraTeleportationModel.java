/*
 * Gives GeckoLib fixed geometry and animation for the teleportation aura entity, with a texture
 * chosen per entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.AuraTeleportationEntity;

import software.bernie.geckolib.model.GeoModel;

public class AuraTeleportationModel extends GeoModel<AuraTeleportationEntity> {
	@Override
	public ResourceLocation getAnimationResource(AuraTeleportationEntity entity) {
		return ResourceLocation.parse("resonances:animations/aurateleport.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AuraTeleportationEntity entity) {
		return ResourceLocation.parse("resonances:geo/aurateleport.geo.json");
	}

	/**
	 * The texture name comes from the entity; parse throws if the resulting string is not a valid
	 * resource location.
	 */
	@Override
	public ResourceLocation getTextureResource(AuraTeleportationEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
