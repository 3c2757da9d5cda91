/*
 * GeckoLib entity renderer for MeteorCoreEntity. MeteorCoreModel supplies the geometry and
 * animation, and every frame is drawn with a translucent render type.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.MeteorCoreEntity;
import resonance.entity.model.MeteorCoreModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MeteorCoreRenderer extends GeoEntityRenderer<MeteorCoreEntity> {
	public MeteorCoreRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MeteorCoreModel());
		// Set after super; the inherited shadowRadius field at 0.5f gives a half-block shadow.
		this.shadowRadius = 0.5f;
	}

	/**
	 * The translucent type blends partly see-through texels. The texture is looked up through
	 * getTextureLocation for this entity.
	 */
	@Override
	public RenderType getRenderType(MeteorCoreEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
