// Stand-in for the Pelrerex SDK's DeviceType: the device kinds, by code and by "code-version" name.
package com.pelrerex.sdk.manager;

public enum DeviceType {
	DEVICE_TYPE_PILLOW((short) 16, "16-0"),
	DEVICE_TYPE_SLEEPDOT((short) 17, "17-0"),
	DEVICE_TYPE_M800((short) 18, "18-0");

	public final short type;
	public final String typeName;

	DeviceType(short type, String typeName) {
		this.type = type;
		this.typeName = typeName;
	}

	/** Null for a name no device kind has. */
	public static DeviceType getDeviceType(String typeName) {
		for (DeviceType deviceType : values()) {
			if (deviceType.typeName.equals(typeName)) {
				return deviceType;
			}
		}
		return null;
	}
}
