// Stand-in for the Pelrerex SDK's BLE packet classes: a packet is its bytes in buffer.
package com.pelrerex.sdk.manager.ble;

import java.nio.ByteBuffer;

public class DataPacket {
	public ByteBuffer buffer;

	public static class PacketHead {
		private static byte sequence;

		/** Next packet sequence number; wraps at 127. */
		public static synchronized byte getSenquence() {
			sequence = (byte) ((sequence + 1) & 0x7f);
			return sequence;
		}
	}

	/** Body of a packet; a plain request carries no fields. */
	public static class BasePacket {
	}

	/** What a device answers to a command (as against the samples it streams). */
	public interface BaseRspPack {
	}

	/** One fragment of a firmware image. */
	public static class UpdateDetail extends BasePacket {
		public final int offset;
		public final short length;
		public final byte[] data;

		public UpdateDetail(int offset, short length, byte[] data) {
			this.offset = offset;
			this.length = length;
			this.data = data;
		}
	}
}
