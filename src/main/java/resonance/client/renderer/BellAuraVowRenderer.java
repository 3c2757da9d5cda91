/*
 * Renders the bell aura vow entity with GeckoLib through BellAuraVowModel, drawing it
 * translucently with a half-block shadow.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.BellAuraVowEntity;
import resonance.entity.model.BellAuraVowModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BellAuraVowRenderer extends GeoEntityRenderer<BellAuraVowEntity> {
	public BellAuraVowRenderer(EntityRendererProvider.Context renderManager) {
		// super receives BellAuraVowModel, which supplies the geometry and texture; shadowRadius
		// 0.5f gives a half-block shadow.
		super(renderManager, new BellAuraVowModel());
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(BellAuraVowEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the type from getTextureLocation(animatable) rather than the texture argument;
		// entityTranslucent lets partly clear texels blend with the scene.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
