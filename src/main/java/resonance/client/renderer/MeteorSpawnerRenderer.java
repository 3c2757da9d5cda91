/*
 * Entity renderer that draws every MeteorSpawnerEntity with the Modelcampanaentidad layer and one
 * fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelcampanaentidad;
import resonance.entity.MeteorSpawnerEntity;

public class MeteorSpawnerRenderer extends MobRenderer<MeteorSpawnerEntity, Modelcampanaentidad<MeteorSpawnerEntity>> {
	public MeteorSpawnerRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, half a block.
		super(context, new Modelcampanaentidad<>(context.bakeLayer(Modelcampanaentidad.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(MeteorSpawnerEntity entity) {
		// The same path is returned for every instance, whatever the entity's state.
		return ResourceLocation.parse("resonances:textures/entities/meteor_spawner.png");
	}
}
