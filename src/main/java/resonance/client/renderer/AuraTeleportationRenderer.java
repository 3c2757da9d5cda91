/*
 * Renders the aura teleportation entity with GeckoLib through AuraTeleportationModel, drawing it
 * translucently with a half-block shadow.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import resonance.entity.AuraTeleportationEntity;
import resonance.entity.model.AuraTeleportationModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AuraTeleportationRenderer extends GeoEntityRenderer<AuraTeleportationEntity> {
	public AuraTeleportationRenderer(EntityRendererProvider.Context renderManager) {
		// super takes the GeckoLib model that supplies geometry and texture; shadowRadius 0.5f is
		// the shadow radius in blocks.
		super(renderManager, new AuraTeleportationModel());
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(AuraTeleportationEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses getTextureLocation(animatable) rather than the texture argument; entityTranslucent
		// keeps texture alpha, so partly clear areas blend with the scene.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
