/*
 * Renders the astral projectile as a vanilla-style mob, using the baked Modelflightv3 model and
 * one fixed texture for every instance.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelflightv3;
import resonance.entity.AstralProjectileEntity;

public class AstralProjectileRenderer extends MobRenderer<AstralProjectileEntity, Modelflightv3<AstralProjectileEntity>> {
	public AstralProjectileRenderer(EntityRendererProvider.Context context) {
		// Bakes Modelflightv3.LAYER_LOCATION from the context's model set; the last argument,
		// 0.5f, is the shadow radius in blocks.
		super(context, new Modelflightv3<>(context.bakeLayer(Modelflightv3.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(AstralProjectileEntity entity) {
		// Parses the same namespace:path string on every call, so each projectile of this type is
		// drawn with one texture whatever its state.
		return ResourceLocation.parse("resonances:textures/entities/astral_projectile.png");
	}
}
