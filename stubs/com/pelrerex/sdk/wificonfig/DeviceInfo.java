// Stand-in for the Pelrerex SDK's DeviceInfo: what a mattress reports once it took its Wi-Fi setup.
package com.pelrerex.sdk.wificonfig;

public class DeviceInfo {
	private final String deviceId;
	private final String version;

	public DeviceInfo(String deviceId, String version) {
		this.deviceId = deviceId;
		this.version = version;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getVersion() {
		return version;
	}
}
