/*
 * Renders the bell aura entity with GeckoLib through BellAuraModel, drawing it translucently with
 * a half-block shadow.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.BellAuraEntity;
import resonance.entity.model.BellAuraModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BellAuraRenderer extends GeoEntityRenderer<BellAuraEntity> {
	public BellAuraRenderer(EntityRendererProvider.Context renderManager) {
		// BellAuraModel, passed to super, supplies geometry and texture; shadowRadius 0.5f is
		// measured in blocks.
		super(renderManager, new BellAuraModel());
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(BellAuraEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Looks the texture up through getTextureLocation(animatable), not the texture argument,
		// and draws it translucently so alpha is kept.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
