/*
 * Entity renderer that draws every DrownedMark1Entity with the Modelteleportmarkdronw layer and
 * one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelteleportmarkdronw;
import resonance.entity.DrownedMark1Entity;

public class DrownedMark1Renderer extends MobRenderer<DrownedMark1Entity, Modelteleportmarkdronw<DrownedMark1Entity>> {
	public DrownedMark1Renderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, half a block.
		super(context, new Modelteleportmarkdronw<>(context.bakeLayer(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(DrownedMark1Entity entity) {
		// The same path is returned for every instance; nothing about the entity changes it.
		return ResourceLocation.parse("resonances:textures/entities/drowned_mark_1.png");
	}
}
