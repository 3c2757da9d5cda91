/*
 * Draws SacredFieldAuraEntity through the standard mob renderer, using a
 * Modelsacredfieldbell_entity baked from that model's own layer location and one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelsacredfieldbell_entity;
import resonance.entity.SacredFieldAuraEntity;

public class SacredFieldAuraRenderer extends MobRenderer<SacredFieldAuraEntity, Modelsacredfieldbell_entity<SacredFieldAuraEntity>> {
	public SacredFieldAuraRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius MobRenderer casts under the entity.
		super(context, new Modelsacredfieldbell_entity<>(context.bakeLayer(Modelsacredfieldbell_entity.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SacredFieldAuraEntity entity) {
		// Same texture for every aura entity, whatever its state.
		return ResourceLocation.parse("resonances:textures/entities/sacred_field_aura.png");
	}
}
