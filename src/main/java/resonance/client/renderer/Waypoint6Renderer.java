/*
 * Draws Waypoint6Entity as a mob with the Modelteleportmarknormal layer and one fixed texture.
 * MobRenderer handles posing and drawing, and 0.5f is the shadow radius.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelteleportmarknormal;
import resonance.entity.Waypoint6Entity;

public class Waypoint6Renderer extends MobRenderer<Waypoint6Entity, Modelteleportmarknormal<Waypoint6Entity>> {
	public Waypoint6Renderer(EntityRendererProvider.Context context) {
		super(context, new Modelteleportmarknormal<>(context.bakeLayer(Modelteleportmarknormal.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(Waypoint6Entity entity) {
		// Ignores the entity, so all instances share this texture; the location is parsed on each
		// call.
		return ResourceLocation.parse("resonances:textures/entities/waypoint_6.png");
	}
}
