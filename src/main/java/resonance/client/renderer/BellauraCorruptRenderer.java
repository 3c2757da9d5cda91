/*
 * Renders the corrupt bell aura entity with GeckoLib through BellauraCorruptModel, drawing it
 * translucently with a half-block shadow.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.BellauraCorruptEntity;
import resonance.entity.model.BellauraCorruptModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BellauraCorruptRenderer extends GeoEntityRenderer<BellauraCorruptEntity> {
	public BellauraCorruptRenderer(EntityRendererProvider.Context renderManager) {
		// BellauraCorruptModel, handed to super, supplies geometry and texture; shadowRadius 0.5f
		// is the shadow radius in blocks.
		super(renderManager, new BellauraCorruptModel());
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(BellauraCorruptEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture comes from getTextureLocation(animatable), not the texture argument;
		// entityTranslucent keeps its alpha so clear areas blend.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
