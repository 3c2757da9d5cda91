/*
 * Draws VowOfCorruptCoreEntity as a mob with the Modelcampanaentidad layer and one fixed texture.
 * MobRenderer does the posing and drawing, and the 0.5f argument sets the shadow radius.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelcampanaentidad;
import resonance.entity.VowOfCorruptCoreEntity;

public class VowOfCorruptCoreRenderer extends MobRenderer<VowOfCorruptCoreEntity, Modelcampanaentidad<VowOfCorruptCoreEntity>> {
	public VowOfCorruptCoreRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelcampanaentidad<>(context.bakeLayer(Modelcampanaentidad.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(VowOfCorruptCoreEntity entity) {
		// Every instance gets the same texture, and the location is parsed again on each call.
		return ResourceLocation.parse("resonances:textures/entities/vow_of_corrupt_core.png");
	}
}
