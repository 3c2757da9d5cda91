/*
 * Gives the corrupted sacred aura entity the sacred field aura geometry and animation, with its
 * texture named by the entity.
 */
package resonance.entity.model;

import net.minecraft.resources.ResourceLocation;

import resonance.entity.CorruptedSacredAuraEntity;

import software.bernie.geckolib.model.GeoModel;

public class CorruptedSacredAuraModel extends GeoModel<CorruptedSacredAuraEntity> {
	@Override
	public ResourceLocation getAnimationResource(CorruptedSacredAuraEntity entity) {
		return ResourceLocation.parse("resonances:animations/sacredfieldaura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CorruptedSacredAuraEntity entity) {
		return ResourceLocation.parse("resonances:geo/sacredfieldaura.geo.json");
	}

	/**
	 * Texture path is resonances:textures/entities/ plus the value from getTexture() plus .png, so
	 * that value must be a valid path segment.
	 */
	@Override
	public ResourceLocation getTextureResource(CorruptedSacredAuraEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/" + entity.getTexture() + ".png");
	}
}
