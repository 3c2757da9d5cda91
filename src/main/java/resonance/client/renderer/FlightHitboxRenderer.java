/*
 * Entity renderer that draws every FlightHitboxEntity with the Modelflightv2 layer and one fixed
 * texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelflightv2;
import resonance.entity.FlightHitboxEntity;

public class FlightHitboxRenderer extends MobRenderer<FlightHitboxEntity, Modelflightv2<FlightHitboxEntity>> {
	public FlightHitboxRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, half a block.
		super(context, new Modelflightv2<>(context.bakeLayer(Modelflightv2.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(FlightHitboxEntity entity) {
		// The same path is returned for every instance, whatever the entity's state.
		return ResourceLocation.parse("resonances:textures/entities/flight_hitbox.png");
	}
}
