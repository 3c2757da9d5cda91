/*
 * Renders SkeletonKeyCageAltEntity with the baked Modelskeletokeycage model and one fixed texture,
 * drawing it at five times model size.
 */
package resonance.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import resonance.client.model.Modelskeletokeycage;
import resonance.entity.SkeletonKeyCageAltEntity;

public class SkeletonKeyCageAltRenderer extends MobRenderer<SkeletonKeyCageAltEntity, Modelskeletokeycage<SkeletonKeyCageAltEntity>> {
    public SkeletonKeyCageAltRenderer(EntityRendererProvider.Context context) {
        // The last argument, 2.5f, is the shadow radius handed to MobRenderer.
        super(context, new Modelskeletokeycage<>(context.bakeLayer(Modelskeletokeycage.LAYER_LOCATION)), 2.5f);
    }

    @Override
    protected void scale(SkeletonKeyCageAltEntity entity, PoseStack poseStack, float partialTickTime) {
        // Uniform scale on all three axes, so a model part one unit wide is drawn five units wide.
        poseStack.scale(5.0f, 5.0f, 5.0f);
    }

    @Override
    public ResourceLocation getTextureLocation(SkeletonKeyCageAltEntity entity) {
        return ResourceLocation.parse("resonances:textures/entities/newskeletokeycage.png");
    }
}
