/*
 * Renders SongFrgLootnormalEntity as a mob, using a Modelcampanaentidad baked from that model's
 * layer location and one fixed texture.
 */
package resonance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelcampanaentidad;
import resonance.entity.SongFrgLootnormalEntity;

public class SongFrgLootnormalRenderer extends MobRenderer<SongFrgLootnormalEntity, Modelcampanaentidad<SongFrgLootnormalEntity>> {
	public SongFrgLootnormalRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius drawn below the entity.
		super(context, new Modelcampanaentidad<>(context.bakeLayer(Modelcampanaentidad.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SongFrgLootnormalEntity entity) {
		// Every entity gets this texture, whatever its state.
		return ResourceLocation.parse("resonances:textures/entities/song_frg_lootnormal.png");
	}
}
