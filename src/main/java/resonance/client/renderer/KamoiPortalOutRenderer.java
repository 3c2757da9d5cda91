/*
 * GeckoLib entity renderer for KamoiPortalOutEntity. KamoiPortalOutModel supplies the geometry and
 * animation, and every frame is drawn translucent.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.KamoiPortalOutEntity;
import resonance.entity.model.KamoiPortalOutModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KamoiPortalOutRenderer extends GeoEntityRenderer<KamoiPortalOutEntity> {
	public KamoiPortalOutRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KamoiPortalOutModel());
		// Set after super; the inherited shadowRadius field at 0.5f gives a half-block shadow.
		this.shadowRadius = 0.5f;
	}

	/**
	 * The translucent type blends partly see-through texels. The texture comes from
	 * getTextureLocation for this entity.
	 */
	@Override
	public RenderType getRenderType(KamoiPortalOutEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
