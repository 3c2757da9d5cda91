/*
 * Renders the preservation aura entity through GeckoLib, with PreservationAuraModel as its model,
 * a half-block shadow and translucent blending.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.PreservationAuraEntity;
import resonance.entity.model.PreservationAuraModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PreservationAuraRenderer extends GeoEntityRenderer<PreservationAuraEntity> {
	public PreservationAuraRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PreservationAuraModel());
		// Shadow radius is measured in blocks, so 0.5 casts a shadow one block wide.
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(PreservationAuraEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is built from getTextureLocation(animatable), so partly transparent
		// texels blend instead of being cut out.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
