/*
 * Entity renderer that draws every DrownedMark6Entity with the Modelteleportmarkdronw layer and
 * one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelteleportmarkdronw;
import resonance.entity.DrownedMark6Entity;

public class DrownedMark6Renderer extends MobRenderer<DrownedMark6Entity, Modelteleportmarkdronw<DrownedMark6Entity>> {
	public DrownedMark6Renderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, half a block.
		super(context, new Modelteleportmarkdronw<>(context.bakeLayer(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(DrownedMark6Entity entity) {
		// The same path comes back for every instance; nothing about the entity changes it.
		return ResourceLocation.parse("resonances:textures/entities/drowned_mark_6.png");
	}
}
