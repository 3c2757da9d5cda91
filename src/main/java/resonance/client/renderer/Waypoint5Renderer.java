/*
 * Draws Waypoint5Entity as a mob with the Modelteleportmarknormal layer and one fixed texture.
 * MobRenderer does the posing and drawing, and the 0.5f argument sets the shadow radius.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelteleportmarknormal;
import resonance.entity.Waypoint5Entity;

public class Waypoint5Renderer extends MobRenderer<Waypoint5Entity, Modelteleportmarknormal<Waypoint5Entity>> {
	public Waypoint5Renderer(EntityRendererProvider.Context context) {
		super(context, new Modelteleportmarknormal<>(context.bakeLayer(Modelteleportmarknormal.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(Waypoint5Entity entity) {
		// Every instance gets the same texture, and the location is parsed again on each call.
		return ResourceLocation.parse("resonances:textures/entities/waypoint_5.png");
	}
}
