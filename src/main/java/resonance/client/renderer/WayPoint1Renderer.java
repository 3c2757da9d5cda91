/*
 * Draws WayPoint1Entity as a mob with the Modelteleportmarknormal layer and one fixed texture.
 * MobRenderer does the posing and drawing, and the 0.5f argument sets the shadow radius.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelteleportmarknormal;
import resonance.entity.WayPoint1Entity;

public class WayPoint1Renderer extends MobRenderer<WayPoint1Entity, Modelteleportmarknormal<WayPoint1Entity>> {
	public WayPoint1Renderer(EntityRendererProvider.Context context) {
		super(context, new Modelteleportmarknormal<>(context.bakeLayer(Modelteleportmarknormal.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(WayPoint1Entity entity) {
		// Every instance gets the same texture, and the location is parsed again on each call.
		return ResourceLocation.parse("resonances:textures/entities/way_point_1.png");
	}
}
