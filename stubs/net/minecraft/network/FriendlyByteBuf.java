// Stand-in for Minecraft 1.19.2: the packet buffer, over netty's ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}

	/**
	 * Three ints here; the real buffer packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * A custom layout here, not the real buffer's NBT binary format.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeInt(tag.values.size());
		tag.values.forEach((key, value) -> {
			byte[] name = key.getBytes(StandardCharsets.UTF_8);
			writeInt(name.length);
			source.writeBytes(name);
			source.writeDouble(value);
		});
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int count = readInt(); count > 0; count--) {
			byte[] name = new byte[readInt()];
			source.readBytes(name);
			tag.m_128347_(new String(name, StandardCharsets.UTF_8), source.readDouble());
		}
		return tag;
	}
}
