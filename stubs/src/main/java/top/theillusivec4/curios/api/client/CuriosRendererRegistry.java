// Stand-in for Curios' CuriosRendererRegistry: the curio renderer supplier of each item, made into renderers once the client's models are loaded.
package top.theillusivec4.curios.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class CuriosRendererRegistry {
	private static final Map<Item, Supplier<ICurioRenderer>> RENDERERS = new HashMap<>();
	private static final Map<Item, ICurioRenderer> RENDERER_CACHE = new HashMap<>();

	public static void register(Item item, Supplier<ICurioRenderer> renderer) {
		RENDERERS.put(item, renderer);
	}

	public static Optional<ICurioRenderer> getRenderer(Item item) {
		return Optional.ofNullable(RENDERER_CACHE.get(item));
	}

	/** Makes every registered renderer; Curios does this once the entity models are baked. */
	public static void load() {
		RENDERER_CACHE.clear();
		RENDERERS.forEach((item, renderer) -> RENDERER_CACHE.put(item, renderer.get()));
	}
}
