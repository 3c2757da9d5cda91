// Stand-in for Minecraft's KeyMapping: a key binding with its default key; the keyboard hands each key event to the mapping bound to that key.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
	private static final Map<Integer, KeyMapping> MAP = new HashMap<>();
	private final int key;
	private boolean isDown;
	private int clickCount;

	/**
	 * Name and category are dropped; the real constructor keeps both.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.key = keyCode;
	}

	/** Options: a mapping registered with the game's options is bound to its key. */
	public static void bind(KeyMapping mapping) {
		MAP.put(mapping.key, mapping);
	}

	/** Keyboard: the key went down; the mapping bound to it counts a click. */
	public static void click(int key) {
		KeyMapping mapping = MAP.get(key);
		if (mapping != null)
			mapping.clickCount++;
	}

	/** Keyboard: the key went down or up. */
	public static void set(int key, boolean down) {
		KeyMapping mapping = MAP.get(key);
		if (mapping != null)
			mapping.setDown(down);
	}

	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
