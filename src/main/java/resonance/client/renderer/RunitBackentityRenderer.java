/*
 * Draws RunitBackentityEntity as an ordinary mob. MobRenderer handles posing and drawing, and this
 * class supplies only the Modelbellunoreentidad baked from that model's own LAYER_LOCATION and the
 * runit_backentity texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelbellunoreentidad;
import resonance.entity.RunitBackentityEntity;

public class RunitBackentityRenderer extends MobRenderer<RunitBackentityEntity, Modelbellunoreentidad<RunitBackentityEntity>> {
	public RunitBackentityRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius.
		super(context, new Modelbellunoreentidad<>(context.bakeLayer(Modelbellunoreentidad.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(RunitBackentityEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/runit_backentity.png");
	}
}
