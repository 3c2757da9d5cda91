/*
 * Builds a static one-part model. createBodyLayer describes a slab 8 deep with smaller cubes
 * clustered at its -z side, the constructor pulls the baked "bone" part out of the root, and
 * renderToBuffer draws it with the caller's light, overlay and color. setupAnim is empty, so
 * nothing moves the part between frames.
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

public class Modelbloodlessjewelythicker<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key under namespace resonances. The constructor needs a root baked from
	 * createBodyLayer's mesh, which is what supplies the "bone" child.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "modelbloodlessjewelythicker"), "main");
	public final ModelPart bone;

	public Modelbloodlessjewelythicker(ModelPart root) {
		this.bone = root.getChild("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// With deformation -0.5 the 10x2x8 slab spans z -3.5..3.5. A 3x3x3 cube at z -5.0 with
		// -1.0 spans -4..-3, so these cubes sit half sunk into the slab's -z face. The offset of
		// 24 lowers the whole part, moving y -25 to -1.
		partdefinition.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -25.0F, -4.0F, 10.0F, 2.0F, 8.0F, new CubeDeformation(-0.5F))
				.texOffs(12, 10).addBox(-1.5F, -22.5F, -5.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.5F))
				.texOffs(11, 27).addBox(-2.5F, -21.5F, -5.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.9F))
				.texOffs(11, 21).addBox(-0.5F, -21.5F, -5.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.9F))
				.texOffs(0, 10).addBox(-0.5F, -23.5F, -5.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F))
				.texOffs(0, 10).addBox(-2.5F, -23.5F, -5.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F))
				.texOffs(0, 10).addBox(-3.5F, -24.5F, -5.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F))
				.texOffs(0, 10).addBox(0.5F, -24.5F, -5.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-1.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// Texture size in pixels; the texOffs values above index into a 64x64 image, so the
		// texture must match.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		// One call renders the part together with all eight of its boxes.
		bone.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
