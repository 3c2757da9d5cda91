/*
 * Renders the legendary bell aura entity with GeckoLib through BellauraLegendaryModel, drawing it
 * translucently with a half-block shadow.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.BellauraLegendaryEntity;
import resonance.entity.model.BellauraLegendaryModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BellauraLegendaryRenderer extends GeoEntityRenderer<BellauraLegendaryEntity> {
	public BellauraLegendaryRenderer(EntityRendererProvider.Context renderManager) {
		// super takes BellauraLegendaryModel, the source of geometry and texture; shadowRadius
		// 0.5f sets a half-block shadow.
		super(renderManager, new BellauraLegendaryModel());
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(BellauraLegendaryEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Resolves the texture through getTextureLocation(animatable) rather than the argument,
		// and entityTranslucent draws it with alpha blending.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
