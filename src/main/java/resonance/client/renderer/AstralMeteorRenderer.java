/*
 * Renders the astral meteor entity with GeckoLib through AstralMeteorModel, drawing it
 * translucently over a small round shadow.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.AstralMeteorEntity;
import resonance.entity.model.AstralMeteorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AstralMeteorRenderer extends GeoEntityRenderer<AstralMeteorEntity> {
	/**
	 * The model handed to super supplies the geometry and texture, and shadowRadius 0.5f gives a
	 * shadow half a block in radius.
	 */
	public AstralMeteorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AstralMeteorModel());
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(AstralMeteorEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is built from getTextureLocation(animatable), not from the texture
		// argument, and entityTranslucent blends by alpha so partly clear texels show what lies
		// behind.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
