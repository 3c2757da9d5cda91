/*
 * Defines and draws a static model of a single part, "bone". createBodyLayer lays out a slab with
 * small shrunken cubes in front of it, and once that layout is baked the constructor takes the
 * "bone" child from the root. renderToBuffer draws that part, and setupAnim changes nothing, so
 * the part keeps its built pose.
 */
package resonance.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelbloodlessjewely<T extends Entity> extends EntityModel<T> {
	/**
	 * The root passed to the constructor must be baked from createBodyLayer's mesh under this key,
	 * or the "bone" lookup in the constructor fails.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "modelbloodlessjewely"), "main");
	public final ModelPart bone;

	public Modelbloodlessjewely(ModelPart root) {
		this.bone = root.getChild("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Each box shrinks by its deformation on every side, so the 10x2x6 slab at -0.5 renders as
		// 9x1x5 and each 3x3x3 cube at -1.0 as 1x1x1. The offset of 24 shifts the slab's y range
		// of -25..-23 to -1..1.
		partdefinition.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(2, 2).addBox(-5.0F, -25.0F, -3.0F, 10.0F, 2.0F, 6.0F, new CubeDeformation(-0.5F))
				.texOffs(12, 10).addBox(-1.5F, -22.5F, -3.5F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.5F))
				.texOffs(11, 27).addBox(-2.5F, -21.5F, -4.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.9F))
				.texOffs(11, 21).addBox(-0.5F, -21.5F, -4.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.9F))
				.texOffs(0, 10).addBox(-0.5F, -23.5F, -3.8F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F))
				.texOffs(0, 10).addBox(-2.5F, -23.5F, -3.8F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F))
				.texOffs(0, 10).addBox(-3.5F, -24.5F, -3.8F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F))
				.texOffs(0, 10).addBox(0.5F, -24.5F, -3.8F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The 64x64 size must match the texture, since the texOffs values are pixel positions
		// within it.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		// Draws the single part and all eight of its boxes with the caller's light, overlay and
		// color.
		bone.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
