/*
 * Draws each astral knight entity through MobRenderer, using a campana model baked from its layer
 * location and one fixed texture for every instance.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelcampanaentidad;
import resonance.entity.AstralKhightEntity;

public class AstralKhightRenderer extends MobRenderer<AstralKhightEntity, Modelcampanaentidad<AstralKhightEntity>> {
	public AstralKhightRenderer(EntityRendererProvider.Context context) {
		// The model is built from the baked layer here, once per renderer, and 0.5f is the shadow
		// radius passed to MobRenderer.
		super(context, new Modelcampanaentidad<>(context.bakeLayer(Modelcampanaentidad.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(AstralKhightEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/astral_knight.png");
	}
}
