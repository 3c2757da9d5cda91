// Stand-in for Minecraft's TagKey: a named tag and the values bound to it.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location, Set<T> values) {
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		// The registry is ignored here; the game's TagKey keeps it as part of its identity.
		return create(location);
	}

	public static <T> TagKey<T> create(ResourceLocation location) {
		return new TagKey<>(location, new HashSet<>());
	}

	public boolean contains(T value) {
		return values.contains(value);
	}
}
