/*
 * Defines and draws a static model whose root part, "group", holds four small stacked boxes plus
 * two rotated children: a flat textured plane and a tilted small cube. The constructor takes the
 * baked "group" part, and renderToBuffer draws it, carrying its children along. setupAnim is
 * empty, so no part moves after construction.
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

public class Modelcampanaseisentityalt<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key under namespace resonances. The root given to the constructor must be baked from
	 * createBodyLayer so that "group" exists.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "modelcampanaseisentityalt"), "main");
	public final ModelPart group;

	public Modelcampanaseisentityalt(ModelPart root) {
		this.group = root.getChild("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The group pivot sits at y 16, so the undeformed 2x2x2 box at y -1.9 spans y 14.1..16.1
		// in model space. The other boxes overlap it, and their negative deformations keep them
		// slightly smaller.
		PartDefinition group = partdefinition.addOrReplaceChild("group", CubeListBuilder.create().texOffs(0, 17).addBox(3.6F, -1.9F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(3.1F, -2.2F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F))
				.texOffs(0, 5).addBox(3.1F, -1.5F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F))
				.texOffs(9, 2).addBox(3.1F, -2.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.4F)), PartPose.offset(0.8F, 16.0F, 0.0F));

		// A box with zero x size is a flat plane that only shows its texture. The 3.1416 half-turn
		// about y flips its local z of -10.2..0.8 to -0.8..10.2, and with the pivot's -2.4 the
		// plane spans z -3.2..7.8.
		group.addOrReplaceChild("Texture_r1", CubeListBuilder.create().texOffs(0, 0).addBox(0.0F, -3.0F, -10.2F, 0.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.6F, -3.9F, -2.4F, 0.0F, 3.1416F, 0.0F));

		// This cube is tilted 0.2967 radians, about 17 degrees, around x at its pivot. The -0.8
		// shrink leaves the 2x3x2 box at 0.4x1.4x0.4.
		group.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(12, 6).addBox(-1.0F, -1.6F, -0.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.8F)), PartPose.offsetAndRotation(4.6F, -1.7F, 0.0F, 0.2967F, 0.0F, 0.0F));
		// 32x32 must match the texture, since every texOffs above indexes into it.
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		// Rendering group also draws Texture_r1 and cube_r1, because children render with their
		// parent's pose applied.
		group.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
