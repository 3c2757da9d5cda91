/*
 * Draws ReperEntity as an ordinary mob. MobRenderer does the posing and drawing, and this class
 * only supplies the baked Modelcampanatresentity and the reper texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelcampanatresentity;
import resonance.entity.ReperEntity;

public class ReperRenderer extends MobRenderer<ReperEntity, Modelcampanatresentity<ReperEntity>> {
	public ReperRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius.
		super(context, new Modelcampanatresentity<>(context.bakeLayer(Modelcampanatresentity.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ReperEntity entity) {
		return ResourceLocation.parse("resonances:textures/entities/reper.png");
	}
}
