// Stand-in for Blaze3D's PoseStack: a stack of poses; the transforms are not applied to anything.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
	private int depth;

	public void pushPose() {
		depth++;
	}

	public void popPose() {
		if (depth == 0)
			throw new IllegalStateException("Pose stack is empty");
		depth--;
	}

	public void scale(float x, float y, float z) {
	}

	public void mulPose(Quaternionf rotation) {
	}

	public boolean clear() {
		return depth == 0;
	}
}
