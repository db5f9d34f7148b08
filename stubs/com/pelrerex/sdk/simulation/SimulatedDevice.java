// Stand-in: the state of one simulated Pelrerex device, which a run or a test sets and the stand-in
// managers read and change as the device would.
package com.pelrerex.sdk.simulation;

import com.pelrerex.sdk.core.heartbreath.domain.RealTimeData;
import com.pelrerex.sdk.manager.DeviceType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimulatedDevice {
	public final String address;
	public final DeviceType type;
	/** The name the device logs in with; a login under another name is refused. */
	public volatile String name;
	public volatile boolean inRange = true;

	public volatile int battery = 80;
	public volatile int charging = 0;
	public volatile String version = "1.0";

	public volatile boolean collecting;
	public volatile boolean autoStartEnabled;
	public volatile int autoStartHour;
	public volatile int autoStartMinute;
	/** The last two values of the schedule, as the app sends them. */
	public volatile int autoStartEndHour;
	public volatile int autoStartEndMinute;

	/** What the sensor measures now: heart and breath rate and in-bed status. */
	public volatile RealTimeData realtime = new RealTimeData();
	/** Room temperature in hundredths of a degree, and humidity in percent. */
	public volatile int temperature = 2300;
	public volatile int humidity = 45;

	public final List<com.pelrerex.sdk.core.heartbreath.domain.HistoryData> heartBreathHistory = new CopyOnWriteArrayList<>();
	public final List<com.pelrerex.sdk.core.sleepdot.domain.HistoryData> sleepDotHistory = new CopyOnWriteArrayList<>();

	/** Firmware bytes taken by the last upgrade. */
	public volatile int firmwareBytes;

	/** Mattress: the Wi-Fi network and the server it was given, and its address on that network. */
	public volatile String wifiSsid;
	public volatile String wifiPassword;
	public volatile String serverAddress;
	public volatile int serverPort;
	public volatile String ip = "127.0.0.1";
	public volatile boolean online;

	public SimulatedDevice(String address, DeviceType type, String name) {
		this.address = address;
		this.type = type;
		this.name = name;
	}
}
