/*
 * GeckoLib entity renderer for KamoiPortalOutPermanentEntity. KamoiPortalOutPermanentModel
 * supplies the geometry and animation, and every frame is drawn with a translucent render type.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.KamoiPortalOutPermanentEntity;
import resonance.entity.model.KamoiPortalOutPermanentModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KamoiPortalOutPermanentRenderer extends GeoEntityRenderer<KamoiPortalOutPermanentEntity> {
	public KamoiPortalOutPermanentRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KamoiPortalOutPermanentModel());
		// Set after super; shadowRadius is an inherited EntityRenderer field, and 0.5f gives a
		// half-block shadow.
		this.shadowRadius = 0.5f;
	}

	/**
	 * The translucent type blends partly see-through texels. The texture is looked up through
	 * getTextureLocation for this entity.
	 */
	@Override
	public RenderType getRenderType(KamoiPortalOutPermanentEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
