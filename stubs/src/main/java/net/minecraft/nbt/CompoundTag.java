// Stand-in for Minecraft's CompoundTag: named tags, with getters that give 0, false or "" when absent.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag put(String key, Tag value) {
		return tags.put(key, value);
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public void putDouble(String key, double value) {
		tags.put(key, new NumericTag((byte) 6, value));
	}

	public void putInt(String key, int value) {
		tags.put(key, new NumericTag((byte) 3, value));
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, new NumericTag((byte) 1, (byte) (value ? 1 : 0)));
	}

	public void putString(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag numeric ? numeric.value() : 0;
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public boolean getBoolean(String key) {
		return number(key).byteValue() != 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof StringTag string ? string.value() : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
	}

	@Override
	public byte getId() {
		return 10;
	}

	@Override
	public void write(DataOutput output) throws IOException {
		for (Map.Entry<String, Tag> entry : tags.entrySet()) {
			output.writeByte(entry.getValue().getId());
			output.writeUTF(entry.getKey());
			entry.getValue().write(output);
		}
		output.writeByte(0);
	}

	static CompoundTag readBody(DataInput input) throws IOException {
		CompoundTag compound = new CompoundTag();
		// There is no byte or depth limit here, and only the types Tag.read knows can be read,
		// unlike the game's reader.
		for (byte id = input.readByte(); id != 0; id = input.readByte()) {
			String key = input.readUTF();
			compound.tags.put(key, Tag.read(id, input));
		}
		return compound;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value.copy()));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && tags.equals(other.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Prints the map form, such as {a=1}, not the game's SNBT text.
		return tags.toString();
	}
}
