// Stand-in for the Pelrerex SDK's Device: what every device reports about itself.
package com.pelrerex.sdk.domain;

import java.io.Serializable;

public class Device implements Serializable {
	private static final long serialVersionUID = 1L;
	private String deviceId;
	private String deviceName;
	private String versionName;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public float getVersionCode() {
		return 0;
	}

	@Override
	public String toString() {
		return "Device{deviceId='" + deviceId + "', deviceName='" + deviceName + "', versionName='" + versionName + "'}";
	}
}
