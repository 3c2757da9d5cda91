// Stand-in for NeoForge's RegisterKeyMappingsEvent: fired on the mod bus while the client loads, so mods add their key mappings to the game's options.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping key) {
		KeyMapping.bind(key);
	}
}
