// Stand-in for Minecraft's Registry: entries by name, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public <V extends T> V register(ResourceLocation name, V value) {
		// The game's registry also rejects a value registered twice and freezes after loading;
		// this one only checks the name and never freezes.
		if (byName.containsKey(name))
			throw new IllegalStateException("Duplicate registration " + name + " in " + key.location());
		byName.put(name, value);
		byValue.put(value, name);
		return value;
	}

	public T get(ResourceLocation name) {
		return byName.get(name);
	}

	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	public boolean containsKey(ResourceLocation name) {
		return byName.containsKey(name);
	}

	public Set<ResourceLocation> keySet() {
		return byName.keySet();
	}

	public int size() {
		return byName.size();
	}

	@Override
	public java.util.Iterator<T> iterator() {
		return byName.values().iterator();
	}
}
