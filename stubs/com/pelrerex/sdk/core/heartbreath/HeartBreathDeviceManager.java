// Stand-in for the Pelrerex SDK's heart/breath device manager (the pillow's Bluetooth protocol). It
// answers through the SDK's callbacks from a SimulatedDevice: login, battery, version, monitoring
// schedule, collection start/stop/status, realtime heart/breath and in-bed status, environment,
// history records and firmware upgrade.
package com.pelrerex.sdk.core.heartbreath;

import android.content.Context;

import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean;
import com.pelrerex.sdk.core.heartbreath.domain.EnvironmentData;
import com.pelrerex.sdk.core.heartbreath.domain.HistoryData;
import com.pelrerex.sdk.core.heartbreath.domain.OriginalData;
import com.pelrerex.sdk.interfs.IDeviceManager;
import com.pelrerex.sdk.interfs.IMonitorManager;
import com.pelrerex.sdk.simulation.SimulatedBleManager;
import com.pelrerex.sdk.simulation.SimulatedDevice;

import java.util.ArrayList;
import java.util.List;

public class HeartBreathDeviceManager extends SimulatedBleManager implements IMonitorManager {
	private static HeartBreathDeviceManager instance;
	private boolean algorithmInit;

	public static synchronized HeartBreathDeviceManager getInstance(Context context) {
		if (instance == null) {
			instance = new HeartBreathDeviceManager();
		}
		return instance;
	}

	public boolean isAlgorithmInit() {
		return algorithmInit;
	}

	public void setAlgorithmInit(boolean algorithmInit) {
		this.algorithmInit = algorithmInit;
	}

	/** Logs in under the device's name; the time and zone set the device clock. */
	@Override
	public void login(final String deviceName, int userId, int time, int zone) {
		request(IDeviceManager.METHOD_LOGIN, CALLBACK_TIMEOUT, device -> {
			if (device.name != null && !device.name.equals(deviceName)) {
				throw new Refused();
			}
			return null;
		});
	}

	@Override
	public void electrGet(int timeoutMS) {
		request(METHOD_ELECTR_GET, timeoutMS, device -> new BatteryBean(device.charging, device.battery));
	}

	public void setAutoStart(final boolean enable, final int startHour, final int startMinute, final int endHour, final int endMinute) {
		request(METHOD_AUTO_START_SET, CALLBACK_TIMEOUT, device -> {
			device.autoStartEnabled = enable;
			device.autoStartHour = startHour;
			device.autoStartMinute = startMinute;
			device.autoStartEndHour = endHour;
			device.autoStartEndMinute = endMinute;
			return null;
		});
	}

	@Override
	public void collectStatusGet(int timeoutMs) {
		request(METHOD_COLLECT_STATUS, timeoutMs, device -> (byte) (device.collecting ? 1 : 0));
	}

	@Override
	public void collectStart(int timeoutMs) {
		request(METHOD_COLLECT_START, timeoutMs, device -> {
			device.collecting = true;
			return null;
		});
	}

	@Override
	public boolean collectStartSyn() {
		SimulatedDevice device = reachable();
		if (device != null) {
			device.collecting = true;
		}
		return device != null;
	}

	@Override
	public void collectStop(int timeoutMs) {
		request(METHOD_COLLECT_STOP, timeoutMs, device -> {
			device.collecting = false;
			return null;
		});
	}

	@Override
	public boolean collectStopSyn() {
		SimulatedDevice device = reachable();
		if (device != null) {
			device.collecting = false;
		}
		return device != null;
	}

	@Override
	public void realDataView(int timeoutMS) {
		startStream(METHOD_REALTIME_DATA_OPEN, METHOD_REALTIME_DATA, device -> device.realtime.copy());
	}

	@Override
	public boolean realDataViewSyn() {
		if (reachable() == null) {
			return false;
		}
		realDataView(CALLBACK_TIMEOUT);
		return true;
	}

	@Override
	public void realDataStopView(int timeoutMS) {
		stopStream();
		request(METHOD_REALTIME_DATA_CLOSE, timeoutMS, device -> null);
	}

	@Override
	public boolean realDataStopViewSyn() {
		stopStream();
		return reachable() != null;
	}

	@Override
	public void startSeeRawData(int timeoutMS) {
		startStream(METHOD_RAW_DATA_OPEN, METHOD_RAW_DATA, device -> new OriginalData());
	}

	@Override
	public void stopSeeRawData(int timeoutMS) {
		stopStream();
		request(METHOD_RAW_DATA_CLOSE, timeoutMS, device -> null);
	}

	/** The records that start within [startSecond, endSecond). */
	public void downHistory(final int startSecond, final int endSecond, int timeoutSecond) {
		request(METHOD_SYNC_DATA, CALLBACK_TIMEOUT, device -> {
			List<HistoryData> found = new ArrayList<>();
			for (HistoryData record : device.heartBreathHistory) {
				if (record.summary.startTime >= startSecond && record.summary.startTime < endSecond) {
					found.add(record);
				}
			}
			return found;
		});
	}

	public void getEnvironmentData(int timeoutMS) {
		request(METHOD_ENVIRONMENT_DATA_GET, timeoutMS, device -> new EnvironmentData(device.temperature, device.humidity));
	}
}
