// Stand-in for Minecraft's Holder: a reference to a registered value.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	default java.util.Optional<ResourceKey<T>> unwrapKey() {
		return java.util.Optional.empty();
	}

	default boolean is(TagKey<T> tag) {
		return tag.contains(value());
	}

	/** True when both holders hold the same registered value. */
	default boolean is(Holder<T> other) {
		return this == other || value() == other.value();
	}

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}

	/** A holder that knows its registry key. */
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		@Override
		public java.util.Optional<ResourceKey<T>> unwrapKey() {
			return java.util.Optional.of(key);
		}
	}
}
