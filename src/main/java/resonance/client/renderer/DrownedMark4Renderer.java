/*
 * Entity renderer that draws every DrownedMark4Entity with the Modelteleportmarkdronw layer and
 * one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelteleportmarkdronw;
import resonance.entity.DrownedMark4Entity;

public class DrownedMark4Renderer extends MobRenderer<DrownedMark4Entity, Modelteleportmarkdronw<DrownedMark4Entity>> {
	public DrownedMark4Renderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, half a block.
		super(context, new Modelteleportmarkdronw<>(context.bakeLayer(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(DrownedMark4Entity entity) {
		// Every instance gets this same path; nothing about the entity changes it.
		return ResourceLocation.parse("resonances:textures/entities/drowned_mark_4.png");
	}
}
