/*
 * Bluetooth LE device record that adds an address and model name to Device and includes both in
 * the parent's string form. Its version code is the version name parsed as a float.
 */
package com.pelrerex.sdk.domain;

import android.text.TextUtils;

public class BleDevice extends Device {
	private static final long serialVersionUID = 1L;	
	/**
	 * 设备的蓝牙地址
	 */
	private String btAddress;
	/**
	 * 设备的蓝牙名称
	 */
	private String modelName;
	
	public String getBtAddress() {
		return btAddress;
	}
	public void setBtAddress(String btAddress) {
		this.btAddress = btAddress;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	@Override
	public String toString() {
		return super.toString()+"BleDevice{" +
				"btAddress='" + btAddress + '\'' +
				", modelName='" + modelName + '\'' +
				'}';
	}

	@Override
	public float getVersionCode() {
		// A null or empty version name gives 0; a name such as "1.2.3" is not a float, so
		// Float.valueOf throws NumberFormatException.
		if (!TextUtils.isEmpty(getVersionName())){
			return Float.valueOf(getVersionName());
		}
		return 0;
	}
}
