/*
 * Builds a static one-part model whose slab is 6 wide and 8 deep, with four small cubes and a few
 * larger ones on its -z side. The constructor takes the baked "bone" part from the root, and
 * renderToBuffer draws it with the light, overlay and color it is given. setupAnim is empty, so
 * the part stays in the pose defined here.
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

public class Modelbloodlessjewelywider<T extends Entity> extends EntityModel<T> {
	/**
	 * The constructor expects a root baked from createBodyLayer under this key; otherwise the
	 * "bone" child is absent.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "modelbloodlessjewelywider"), "main");
	public final ModelPart bone;

	public Modelbloodlessjewelywider(ModelPart root) {
		this.bone = root.getChild("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// After the -0.5 shrink the slab spans x -2.5..2.5. The -1.0 cubes all land inside that
		// range: for example, x -2.2 becomes a 1-wide cube at -1.2..-0.2. Their z of -4.5 shrinks
		// to -3.5..-2.5, flush with the slab's -z face.
		partdefinition.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(4, 0).addBox(-3.0F, -25.0F, -4.0F, 6.0F, 2.0F, 8.0F, new CubeDeformation(-0.5F))
				.texOffs(12, 10).addBox(-1.5F, -22.5F, -4.5F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.5F))
				.texOffs(11, 27).addBox(-2.5F, -21.5F, -5.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.9F))
				.texOffs(11, 21).addBox(-0.5F, -21.5F, -5.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.9F))
				.texOffs(0, 10).addBox(-0.8F, -23.5F, -4.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F))
				.texOffs(0, 10).addBox(-2.2F, -23.5F, -4.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F))
				.texOffs(0, 10).addBox(-2.5F, -24.5F, -4.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F))
				.texOffs(0, 10).addBox(-0.5F, -24.5F, -4.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// 64x64 must match the texture, since the texOffs are pixel positions in it.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		// Draws the one part and its eight boxes in a single call.
		bone.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
