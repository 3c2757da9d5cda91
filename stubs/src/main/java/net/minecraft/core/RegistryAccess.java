// Stand-in for Minecraft's RegistryAccess: the built-in registries and the damage types loaded from data/<ns>/damage_type/*.json.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess implements HolderLookup.Provider {
	public static final RegistryAccess BUILT_IN = new RegistryAccess();
	private static final Pattern MESSAGE_ID = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"");
	private final Map<ResourceKey<?>, Holder.Reference<?>> loaded = new HashMap<>();

	@SuppressWarnings("unchecked")
	public synchronized <T> Holder.Reference<T> holderOrThrow(ResourceKey<T> key) {
		// Only damage-type keys resolve here, and any other registry throws, whereas the game's
		// lookup serves every registry.
		if (!key.registry().equals(Registries.DAMAGE_TYPE.location()))
			throw new IllegalStateException("Missing element " + key);
		return (Holder.Reference<T>) loaded.computeIfAbsent(key, k -> new Holder.Reference<>((ResourceKey<DamageType>) k, loadDamageType(k)));
	}

	private static DamageType loadDamageType(ResourceKey<?> key) {
		// Vanilla damage types take their path as message id without reading any JSON; other
		// namespaces read only message_id, by regex, and ignore the rest of the file.
		if (key.location().getNamespace().equals("minecraft"))
			return new DamageType(key.location().getPath());
		String path = "/data/" + key.location().getNamespace() + "/damage_type/" + key.location().getPath() + ".json";
		try (InputStream in = RegistryAccess.class.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing element " + key);
			Matcher matcher = MESSAGE_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IllegalStateException("No message_id in " + path);
			return new DamageType(matcher.group(1));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
