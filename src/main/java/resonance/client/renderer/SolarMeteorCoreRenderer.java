/*
 * Renders SolarMeteorCoreEntity as a mob using a Modelcampanaentidad baked from that model's layer
 * location and a single texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelcampanaentidad;
import resonance.entity.SolarMeteorCoreEntity;

public class SolarMeteorCoreRenderer extends MobRenderer<SolarMeteorCoreEntity, Modelcampanaentidad<SolarMeteorCoreEntity>> {
	public SolarMeteorCoreRenderer(EntityRendererProvider.Context context) {
		// The trailing 0.5f sets the radius of the shadow under the entity.
		super(context, new Modelcampanaentidad<>(context.bakeLayer(Modelcampanaentidad.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SolarMeteorCoreEntity entity) {
		// The texture does not vary with the entity's state.
		return ResourceLocation.parse("resonances:textures/entities/solar_meteor_core.png");
	}
}
