// Stand-in for Minecraft's GameRenderer: only the GUI shader lookup, with no shader behind it.
package net.minecraft.client.renderer;

import javax.annotation.Nullable;

public class GameRenderer {
	@Nullable
	public static ShaderInstance getPositionTexShader() {
		return null;
	}
}
