/*
 * Renders SolarMeteorEntity as a mob with a Modelcampanaentidad baked from its layer location and
 * one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelcampanaentidad;
import resonance.entity.SolarMeteorEntity;

public class SolarMeteorRenderer extends MobRenderer<SolarMeteorEntity, Modelcampanaentidad<SolarMeteorEntity>> {
	public SolarMeteorRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius MobRenderer draws below the entity.
		super(context, new Modelcampanaentidad<>(context.bakeLayer(Modelcampanaentidad.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SolarMeteorEntity entity) {
		// Same texture for every instance.
		return ResourceLocation.parse("resonances:textures/entities/solar_meteor.png");
	}
}
