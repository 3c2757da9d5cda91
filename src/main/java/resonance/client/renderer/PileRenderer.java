/*
 * Renders the pile entity through GeckoLib, with PileModel as its model, a half-block shadow and
 * translucent blending.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.PileEntity;
import resonance.entity.model.PileModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PileRenderer extends GeoEntityRenderer<PileEntity> {
	public PileRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PileModel());
		// Shadow radius is in blocks, so 0.5 gives a shadow one block across.
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(PileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is built from getTextureLocation(animatable), so partial alpha in that
		// texture blends instead of being cut out.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
