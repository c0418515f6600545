// Stand-in for Minecraft's CompoundTag (stubs/, see README): named values, with a plain binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		// Only a stored double is read back, so any other key gives 0; the real getDouble also
		// converts other number tags.
		return values.get(key) instanceof Double d ? d : 0;
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag tag ? tag.m_6426_() : v));
		return copy;
	}

	/** Writes the values as type byte, name and value; only doubles, booleans and nested compounds occur here. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			if (entry.getValue() instanceof Double d) {
				out.writeByte(6);
				out.writeUTF(entry.getKey());
				out.writeDouble(d);
			} else if (entry.getValue() instanceof Boolean b) {
				out.writeByte(1);
				out.writeUTF(entry.getKey());
				out.writeBoolean(b);
			} else if (entry.getValue() instanceof CompoundTag tag) {
				out.writeByte(10);
				out.writeUTF(entry.getKey());
				tag.write(out);
			}
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			tag.values.put(key, switch (type) {
				case 6 -> in.readDouble();
				// Type 1 comes back as a boolean here, while the real class keeps it as a byte
				// tag.
				case 1 -> in.readBoolean();
				case 10 -> read(in);
				default -> throw new IOException("Unknown tag type " + type);
			});
		}
		return tag;
	}
}
