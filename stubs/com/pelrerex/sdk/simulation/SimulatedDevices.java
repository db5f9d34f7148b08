// Stand-in: the Pelrerex devices (pillow, sleep dot, M800 mattress) within reach. There is no
// hardware here, so a run or a test puts simulated devices in SimulatedDevices; the stand-in device
// managers and WiFiConfigHelper talk to them instead.
package com.pelrerex.sdk.simulation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimulatedDevices {
	/** Delay of every answer of a simulated device, in milliseconds. */
	public static volatile long latencyMs = 50;
	/** Period of the realtime samples while the realtime view is open, in milliseconds. */
	public static volatile long realtimeIntervalMs = 1000;

	private static final Map<String, SimulatedDevice> devices = new ConcurrentHashMap<>();

	public static SimulatedDevice add(SimulatedDevice device) {
		devices.put(device.address, device);
		return device;
	}

	public static SimulatedDevice get(String address) {
		return address == null ? null : devices.get(address);
	}

	public static List<SimulatedDevice> all() {
		return new ArrayList<>(devices.values());
	}

	public static void clear() {
		devices.clear();
	}
}
