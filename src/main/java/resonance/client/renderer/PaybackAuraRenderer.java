/*
 * GeckoLib entity renderer for PaybackAuraEntity. PaybackAuraModel supplies the geometry and
 * animation, and every frame is drawn translucent.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.PaybackAuraEntity;
import resonance.entity.model.PaybackAuraModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PaybackAuraRenderer extends GeoEntityRenderer<PaybackAuraEntity> {
	public PaybackAuraRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PaybackAuraModel());
		// Set after super; the inherited shadowRadius field at 0.5f gives a half-block shadow.
		this.shadowRadius = 0.5f;
	}

	/**
	 * The translucent type blends partly see-through texels. The texture is resolved by
	 * getTextureLocation for this entity.
	 */
	@Override
	public RenderType getRenderType(PaybackAuraEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
