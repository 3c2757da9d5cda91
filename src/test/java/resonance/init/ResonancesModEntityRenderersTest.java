/*
 * Checks that every entity type in the mod's registry can be created in the host level, has a
 * renderer, and renders without leaving anything pushed on the pose stack. It then bakes each
 * model layer held in a public field of ResonancesModLayerDefinitions. Each failure message
 * carries the entity id or the field name, so the broken entry is named.
 */
package resonance.init;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.host.Host;
import net.neoforged.neoforge.registries.DeferredHolder;

class ResonancesModEntityRenderersTest {
	@Test
	void everyEntityTypeHasARendererAndEveryLayerBakes() throws IllegalAccessException {
		Host.boot();
		for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> type : ResonancesModEntities.REGISTRY.getEntries()) {
			Entity entity = type.get().create(Host.level());
			EntityRenderer<? super Entity> renderer = Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity);
			assertNotNull(renderer, type.getId().toString());
			PoseStack poseStack = new PoseStack();
			// Every render type gets an empty vertex consumer, so the renderer's code runs but
			// nothing is drawn.
			renderer.render(entity, 0.0F, 0.0F, poseStack, renderType -> new VertexConsumer() {
			}, 15728880);
			assertTrue(poseStack.clear(), type.getId().toString());
		}
		// getFields returns public fields only. field.get(null) needs each field to be static, and
		// the cast needs each to hold a ModelLayerLocation.
		for (Field field : ResonancesModLayerDefinitions.class.getFields())
			assertNotNull(Minecraft.getInstance().getEntityModels().bakeLayer((ModelLayerLocation) field.get(null)), field.getName());
	}
}
