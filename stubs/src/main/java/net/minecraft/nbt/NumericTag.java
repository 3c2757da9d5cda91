// Stand-in for Minecraft's numeric NBT tags (byte, int, long, double).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * One class keyed by tag id replaces the game's separate byte, int, long and double tag classes.
 */
public final class NumericTag implements Tag {
	private final byte id;
	private final Number value;

	NumericTag(byte id, Number value) {
		this.id = id;
		this.value = value;
	}

	public Number value() {
		return value;
	}

	@Override
	public byte getId() {
		return id;
	}

	@Override
	public void write(DataOutput output) throws IOException {
		switch (id) {
			case 1 -> output.writeByte(value.byteValue());
			case 3 -> output.writeInt(value.intValue());
			case 4 -> output.writeLong(value.longValue());
			default -> output.writeDouble(value.doubleValue());
		}
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NumericTag other && id == other.id && value.equals(other.value);
	}

	@Override
	public int hashCode() {
		return 31 * id + value.hashCode();
	}

	@Override
	public String toString() {
		return value.toString();
	}
}
