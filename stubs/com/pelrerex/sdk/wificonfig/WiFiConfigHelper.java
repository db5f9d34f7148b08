// Stand-in for the Pelrerex SDK's Wi-Fi setup of the mattress over Bluetooth. It hands the network
// and the server address to the SimulatedDevice at that Bluetooth address and answers, through the
// SDK's CallbackData, with the device's DeviceInfo. Nothing is sent over the network. The server
// address handed over is the system property "pelrerex.cloud.address" when set (runs and tests set
// it to 127.0.0.1), else the one the caller gives.
package com.pelrerex.sdk.wificonfig;

import android.content.Context;

import com.pelrerex.sdk.interfs.IResultCallback;
import com.pelrerex.sdk.manager.CallbackData;
import com.pelrerex.sdk.manager.DeviceType;
import com.pelrerex.sdk.simulation.SimulatedDevice;
import com.pelrerex.sdk.simulation.SimulatedDevices;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WiFiConfigHelper {
	/** How long the helper looks for the device over Bluetooth, in milliseconds. */
	private static final long SCAN_WINDOW_MS = 10000;
	private static WiFiConfigHelper instance;

	private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread thread = new Thread(r, "WiFiConfigHelper");
		thread.setDaemon(true);
		return thread;
	});

	public static synchronized WiFiConfigHelper getInstance(Context context) {
		if (instance == null) {
			instance = new WiFiConfigHelper();
		}
		return instance;
	}

	public void bleWiFiConfig(final short deviceType, final String address, final String serverAddress, final int port,
			final byte[] ssid, final String password, final IResultCallback callback) {
		scheduler.schedule(() -> {
			SimulatedDevice device = SimulatedDevices.get(address);
			if (device == null || !device.inRange || device.type.type != deviceType) {
				scheduler.schedule(() -> answer(callback, CallbackData.STATUS_TIMEOUT, null),
						SCAN_WINDOW_MS - SimulatedDevices.latencyMs, TimeUnit.MILLISECONDS);
				return;
			}
			if (ssid == null || ssid.length == 0) {
				answer(callback, CallbackData.STATUS_FAILED, null);
				return;
			}
			device.wifiSsid = new String(ssid, StandardCharsets.UTF_8);
			device.wifiPassword = password;
			device.serverAddress = System.getProperty("pelrerex.cloud.address", serverAddress);
			device.serverPort = port;
			device.online = true;
			answer(callback, CallbackData.STATUS_OK, new DeviceInfo(device.name, device.version));
		}, SimulatedDevices.latencyMs, TimeUnit.MILLISECONDS);
	}

	@SuppressWarnings("unchecked")
	private void answer(IResultCallback callback, short status, Object result) {
		CallbackData<Object> data = new CallbackData<>();
		data.setStatus(status);
		data.setResult(result);
		callback.onResultCallback(data);
	}
}
