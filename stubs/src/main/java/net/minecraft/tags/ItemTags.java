// Stand-in for Minecraft's ItemTags: item tags by name, one TagKey per name.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	private static final Map<ResourceLocation, TagKey<Item>> TAGS = new HashMap<>();

	public static TagKey<Item> create(ResourceLocation location) {
		return TAGS.computeIfAbsent(location, TagKey::create);
	}
}
