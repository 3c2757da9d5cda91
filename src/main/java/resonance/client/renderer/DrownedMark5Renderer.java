/*
 * Entity renderer that draws every DrownedMark5Entity with the Modelteleportmarkdronw layer and
 * one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelteleportmarkdronw;
import resonance.entity.DrownedMark5Entity;

public class DrownedMark5Renderer extends MobRenderer<DrownedMark5Entity, Modelteleportmarkdronw<DrownedMark5Entity>> {
	public DrownedMark5Renderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, half a block.
		super(context, new Modelteleportmarkdronw<>(context.bakeLayer(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(DrownedMark5Entity entity) {
		// The same path comes back for every instance; the entity's state does not alter it.
		return ResourceLocation.parse("resonances:textures/entities/drowned_mark_5.png");
	}
}
