/*
 * Renders SolarKhightEntity as a mob with a Modelcampanaentidad baked from that model's layer
 * location and one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelcampanaentidad;
import resonance.entity.SolarKhightEntity;

public class SolarKhightRenderer extends MobRenderer<SolarKhightEntity, Modelcampanaentidad<SolarKhightEntity>> {
	public SolarKhightRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius drawn under the entity.
		super(context, new Modelcampanaentidad<>(context.bakeLayer(Modelcampanaentidad.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SolarKhightEntity entity) {
		// Returned for every entity, whatever its state.
		return ResourceLocation.parse("resonances:textures/entities/solar_knight.png");
	}
}
