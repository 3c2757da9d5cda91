/*
 * GeckoLib entity renderer for MicroSolarKnightEntity. MicroSolarKnightModel supplies the geometry
 * and animation, and every frame is drawn with a translucent render type.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.MicroSolarKnightEntity;
import resonance.entity.model.MicroSolarKnightModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MicroSolarKnightRenderer extends GeoEntityRenderer<MicroSolarKnightEntity> {
	public MicroSolarKnightRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MicroSolarKnightModel());
		// Set after super; shadowRadius is an inherited EntityRenderer field, and 0.5f gives a
		// half-block shadow.
		this.shadowRadius = 0.5f;
	}

	/**
	 * The translucent type blends partly see-through texels. The texture comes from
	 * getTextureLocation for this entity.
	 */
	@Override
	public RenderType getRenderType(MicroSolarKnightEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
