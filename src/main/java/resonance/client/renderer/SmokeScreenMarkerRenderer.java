/*
 * Renders SmokeScreenMarkerEntity as a mob with the model baked from Modelcampanacincoentity's own
 * layer location and one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelcampanacincoentity;
import resonance.entity.SmokeScreenMarkerEntity;

public class SmokeScreenMarkerRenderer extends MobRenderer<SmokeScreenMarkerEntity, Modelcampanacincoentity<SmokeScreenMarkerEntity>> {
	public SmokeScreenMarkerRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius MobRenderer draws under the entity.
		super(context, new Modelcampanacincoentity<>(context.bakeLayer(Modelcampanacincoentity.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SmokeScreenMarkerEntity entity) {
		// Same texture for every marker, whatever its state.
		return ResourceLocation.parse("resonances:textures/entities/smoke_screen_marker.png");
	}
}
