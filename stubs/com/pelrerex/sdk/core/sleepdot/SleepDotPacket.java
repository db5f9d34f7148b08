// Stand-in for the Pelrerex SDK's sleep dot packets used by the firmware upgrade.
package com.pelrerex.sdk.core.sleepdot;

import com.pelrerex.sdk.manager.ble.DataPacket;

public class SleepDotPacket extends DataPacket {

	/** Announces a firmware image: its length, product id and version. */
	public static class UpdateSummary extends BasePacket {
		public final short flag;
		public final int length;
		public final int productId;
		public final int version;

		public UpdateSummary(short flag, int length, int productId, int version) {
			this.flag = flag;
			this.length = length;
			this.productId = productId;
			this.version = version;
		}
	}
}
