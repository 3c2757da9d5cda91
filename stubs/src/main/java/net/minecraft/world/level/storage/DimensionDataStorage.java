// Stand-in for Minecraft's DimensionDataStorage: a level's saved data by name, saved to and loaded from tags.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> saved = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? factory.deserializer().apply(saved.get(n), RegistryAccess.BUILT_IN) : factory.constructor().get());
	}

	/** Writes every dirty entry to its tag, as the game does when it saves the level. */
	public void save() {
		cache.forEach((name, data) -> {
			if (data.isDirty()) {
				saved.put(name, data.save(new CompoundTag(), RegistryAccess.BUILT_IN));
				data.setDirty(false);
			}
		});
	}

	/** Drops what is loaded, so that the next lookup loads from the saved tags, as after a restart. */
	public void reload() {
		cache.clear();
	}
}
