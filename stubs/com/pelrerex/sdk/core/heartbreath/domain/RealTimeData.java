// Stand-in for the Pelrerex SDK's RealTimeData: one live sample of a heart/breath device.
package com.pelrerex.sdk.core.heartbreath.domain;

public class RealTimeData {
	public short heartRate;
	public short breathRate;
	/** In-bed status of the sleeper as the device reports it (0 in bed, other values away or moving). */
	public byte status;
	public int statusValue;
	public int temp;
	public int humidity;
	public int sleepFlag;
	public int wakeFlag;

	public RealTimeData copy() {
		RealTimeData data = new RealTimeData();
		data.heartRate = heartRate;
		data.breathRate = breathRate;
		data.status = status;
		data.statusValue = statusValue;
		data.temp = temp;
		data.humidity = humidity;
		data.sleepFlag = sleepFlag;
		data.wakeFlag = wakeFlag;
		return data;
	}

	@Override
	public String toString() {
		return "RealTimeData{heartRate=" + heartRate + ", breathRate=" + breathRate + ", status=" + status + "}";
	}
}
