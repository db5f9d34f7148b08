// Stand-in for the Pelrerex SDK's heart/breath device packets used by the firmware upgrade.
package com.pelrerex.sdk.core.heartbreath;

import com.pelrerex.sdk.manager.ble.DataPacket;

public class HeartBreathDevicePacket extends DataPacket {

	public static class Version {
		public final byte major;
		public final byte minor;

		public Version(byte major, byte minor) {
			this.major = major;
			this.minor = minor;
		}
	}

	/** Announces a firmware image: old and new version, its length, checksum and flag. */
	public static class UpdateSummary extends BasePacket {
		public final Version oldVersion;
		public final Version newVersion;
		public final int length;
		public final int checkSum;
		public final int flag;

		public UpdateSummary(Version oldVersion, Version newVersion, int length, int checkSum, int flag) {
			this.oldVersion = oldVersion;
			this.newVersion = newVersion;
			this.length = length;
			this.checkSum = checkSum;
			this.flag = flag;
		}
	}
}
