// Stand-in for Minecraft's NBT Tag: a value that writes itself in the binary NBT format.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte getId();

	void write(DataOutput output) throws IOException;

	Tag copy();

	/**
	 * Only these six tag types are read; Minecraft's reads every type.
	 */
	static Tag read(byte id, DataInput input) throws IOException {
		switch (id) {
			case 1:
				return new NumericTag(id, input.readByte());
			case 3:
				return new NumericTag(id, input.readInt());
			case 4:
				return new NumericTag(id, input.readLong());
			case 6:
				return new NumericTag(id, input.readDouble());
			case 8:
				return StringTag.valueOf(input.readUTF());
			case 10:
				return CompoundTag.readBody(input);
			default:
				throw new IOException("Unknown tag type " + id);
		}
	}
}
