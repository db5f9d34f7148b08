// Stand-in for the Pelrerex SDK's EnvironmentData: temperature and humidity at the device.
package com.pelrerex.sdk.core.heartbreath.domain;

public class EnvironmentData {
	public final int temp;
	public final int humidity;

	public EnvironmentData(int temp, int humidity) {
		this.temp = temp;
		this.humidity = humidity;
	}
}
