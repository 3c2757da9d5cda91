/*
 * Entity renderer that draws every DrownedMark2Entity with the Modelteleportmarkdronw layer and
 * one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelteleportmarkdronw;
import resonance.entity.DrownedMark2Entity;

public class DrownedMark2Renderer extends MobRenderer<DrownedMark2Entity, Modelteleportmarkdronw<DrownedMark2Entity>> {
	public DrownedMark2Renderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, half a block.
		super(context, new Modelteleportmarkdronw<>(context.bakeLayer(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(DrownedMark2Entity entity) {
		// The same path is returned for every instance; the entity's state does not change it.
		return ResourceLocation.parse("resonances:textures/entities/drowned_mark_2.png");
	}
}
