/*
 * Checks that the bell curio's registered renderer is Bell1Renderer and that one render call draws
 * it with exactly one render type, whose texture is the run-it-back bell image. Each render type
 * the renderer asks for is recorded and answered with an empty vertex consumer, so only the
 * requests are observed. The pose stack must be empty afterwards, which shows every push was
 * matched by a pop.
 */
package resonance.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.host.Host;

import resonance.client.renderer.Bell1Renderer;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

class ResonancesModCuriosRenderersTest {
	@Test
	void wornBellIsDrawnThroughItsModel() {
		Host.boot();
		ItemStack bell = new ItemStack(ResonancesModItems.RUN_IT_BACK_RESONANCE.get());
		ICurioRenderer renderer = CuriosRendererRegistry.getRenderer(bell.getItem()).orElseThrow();
		assertInstanceOf(Bell1Renderer.class, renderer);
		List<RenderType> drawn = new ArrayList<>();
		PoseStack poseStack = new PoseStack();
		// The slot context names slot "bell", index 0, on the host player. The lambda stands in
		// for the buffer source and logs each render type requested.
		renderer.render(bell, new SlotContext("bell", Host.player(), 0, false, true), poseStack, null, renderType -> {
			drawn.add(renderType);
			return new VertexConsumer() {
			};
		}, 15728880, 0.0F, 0.0F, 0.0F, Host.player().tickCount, 0.0F, 0.0F);
		assertEquals(1, drawn.size());
		assertEquals("resonances:textures/entities/run_it_back_resonance.png", drawn.get(0).texture().toString());
		// clear() returning true means the renderer left no pose pushed.
		assertTrue(poseStack.clear());
	}
}
