// Stand-in for the Pelrerex SDK's SAWDeviceInfo: what the smart mattress reports about itself.
package com.pelrerex.sdk.core.nox.domain;

import com.pelrerex.sdk.domain.BleDevice;

public class SAWDeviceInfo extends BleDevice {
	private static final long serialVersionUID = 1L;
	private String firmwareVersion;

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}
}
