/*
 * Curios calls render each time the worn item is drawn. It adjusts the pose for a crouching
 * wearer, poses the baked model from the wearer's limb and head angles, then draws it with one
 * fixed texture.
 */
package resonance.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import resonance.client.model.Modelcampanadosentidad;
import resonance.init.ResonancesModLayerDefinitions;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws the worn wind up v 4 on its wearer with the Modelcampanadosentidad layer baked from
 * ResonancesModLayerDefinitions.WIND_UP_V_4.
 */
public class WindUpV4Renderer implements ICurioRenderer {
	/**
	 * Parsed once at class load and shared by every render call.
	 */
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("resonances:textures/entities/wind_up_v_4.png");
	/**
	 * Baked once per renderer; every render call reposes and redraws this same object.
	 */
	private final Modelcampanadosentidad<LivingEntity> model;

	public WindUpV4Renderer() {
		// Baked when Curios makes the renderer, after the layer definitions are registered.
		this.model = new Modelcampanadosentidad<>(Minecraft.getInstance().getEntityModels().bakeLayer(ResonancesModLayerDefinitions.WIND_UP_V_4));
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
			RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount,
			float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();
		// Translate comes before rotate, so a crouching wearer's model is moved and then tilted to
		// follow the body.
		ICurioRenderer.translateIfSneaking(matrixStack, entity);
		ICurioRenderer.rotateIfSneaking(matrixStack, entity);
		// Must precede renderToBuffer, since drawing reads the part angles this sets.
		this.model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Cutout discards transparent texels, and no-cull also draws back faces.
		VertexConsumer vertexconsumer = renderTypeBuffer.getBuffer(RenderType.entityCutoutNoCull(TEXTURE));
		// NO_OVERLAY applies no hurt or flash tint; light is the packed lightmap value passed in
		// by the caller.
		this.model.renderToBuffer(matrixStack, vertexconsumer, light, OverlayTexture.NO_OVERLAY);
	}
}
