/*
 * Entity renderer that draws every DrownedMark3Entity with the Modelteleportmarkdronw layer and
 * one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelteleportmarkdronw;
import resonance.entity.DrownedMark3Entity;

public class DrownedMark3Renderer extends MobRenderer<DrownedMark3Entity, Modelteleportmarkdronw<DrownedMark3Entity>> {
	public DrownedMark3Renderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, half a block.
		super(context, new Modelteleportmarkdronw<>(context.bakeLayer(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(DrownedMark3Entity entity) {
		// Every instance gets this same path; the entity's state plays no part.
		return ResourceLocation.parse("resonances:textures/entities/drowned_mark_3.png");
	}
}
