/*
 * Renders the big preservation entity with GeckoLib through BigPreservationModel, drawing it
 * translucently with a half-block shadow.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.BigPreservationEntity;
import resonance.entity.model.BigPreservationModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BigPreservationRenderer extends GeoEntityRenderer<BigPreservationEntity> {
	public BigPreservationRenderer(EntityRendererProvider.Context renderManager) {
		// BigPreservationModel, passed to super, supplies geometry and texture; shadowRadius 0.5f
		// is the shadow radius in blocks.
		super(renderManager, new BigPreservationModel());
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(BigPreservationEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Built from getTextureLocation(animatable) instead of the texture argument;
		// entityTranslucent keeps alpha so partly clear texels blend.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
