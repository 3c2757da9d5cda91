/*
 * Renders the corrupted sacred aura entity with GeckoLib through CorruptedSacredAuraModel, drawing
 * it translucently with a half-block shadow.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.CorruptedSacredAuraEntity;
import resonance.entity.model.CorruptedSacredAuraModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CorruptedSacredAuraRenderer extends GeoEntityRenderer<CorruptedSacredAuraEntity> {
	public CorruptedSacredAuraRenderer(EntityRendererProvider.Context renderManager) {
		// CorruptedSacredAuraModel, handed to super, supplies geometry and texture; shadowRadius
		// 0.5f sets the shadow radius in blocks.
		super(renderManager, new CorruptedSacredAuraModel());
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(CorruptedSacredAuraEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Takes the texture from getTextureLocation(animatable) rather than the texture argument;
		// entityTranslucent blends by alpha so clear areas show the scene.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
