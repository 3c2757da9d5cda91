/*
 * Renders the drowned bell aura entity with GeckoLib through BellAuraDrownedModel, drawing it
 * translucently with a half-block shadow.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.BellAuraDrownedEntity;
import resonance.entity.model.BellAuraDrownedModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BellAuraDrownedRenderer extends GeoEntityRenderer<BellAuraDrownedEntity> {
	public BellAuraDrownedRenderer(EntityRendererProvider.Context renderManager) {
		// The GeckoLib model passed to super supplies geometry and texture; shadowRadius 0.5f sets
		// a shadow half a block in radius.
		super(renderManager, new BellAuraDrownedModel());
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(BellAuraDrownedEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Takes the texture from getTextureLocation(animatable) instead of the texture argument;
		// entityTranslucent blends texels by their alpha.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
