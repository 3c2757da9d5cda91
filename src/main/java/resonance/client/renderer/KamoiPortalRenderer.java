/*
 * GeckoLib entity renderer for KamoiPortalEntity. KamoiPortalModel supplies the geometry and
 * animation, and every frame is drawn translucent.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.KamoiPortalEntity;
import resonance.entity.model.KamoiPortalModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KamoiPortalRenderer extends GeoEntityRenderer<KamoiPortalEntity> {
	public KamoiPortalRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KamoiPortalModel());
		// Set after super; the inherited shadowRadius field at 0.5f gives a half-block shadow.
		this.shadowRadius = 0.5f;
	}

	/**
	 * The translucent type blends partly see-through texels. The texture is resolved by
	 * getTextureLocation for this entity.
	 */
	@Override
	public RenderType getRenderType(KamoiPortalEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
