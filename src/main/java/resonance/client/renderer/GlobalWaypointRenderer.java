/*
 * Entity renderer that draws every GlobalWaypointEntity with the Modelteleportmarknormal layer and
 * one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelteleportmarknormal;
import resonance.entity.GlobalWaypointEntity;

public class GlobalWaypointRenderer extends MobRenderer<GlobalWaypointEntity, Modelteleportmarknormal<GlobalWaypointEntity>> {
	public GlobalWaypointRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, half a block.
		super(context, new Modelteleportmarknormal<>(context.bakeLayer(Modelteleportmarknormal.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(GlobalWaypointEntity entity) {
		// The same path is returned for every instance; the entity's state does not change it.
		return ResourceLocation.parse("resonances:textures/entities/global_waypoint.png");
	}
}
