// Stand-in for the Pelrerex SDK's sleep dot manager (the sleep dot's Bluetooth protocol). It answers
// through the SDK's callbacks from a SimulatedDevice: login, battery, version, monitoring schedule,
// collection stop/status, in-bed status, room temperature and humidity, history records and
// firmware upgrade.
package com.pelrerex.sdk.core.sleepdot;

import android.content.Context;

import com.pelrerex.sdk.core.sleepdot.domain.HistoryData;
import com.pelrerex.sdk.core.sleepdot.domain.LoginBean;
import com.pelrerex.sdk.core.sleepdot.domain.SleepStatus;
import com.pelrerex.sdk.core.sleepdot.domain.TemHumBean;
import com.pelrerex.sdk.interfs.IDeviceManager;
import com.pelrerex.sdk.interfs.IMonitorManager;
import com.pelrerex.sdk.simulation.SimulatedBleManager;

import java.util.ArrayList;
import java.util.List;

public class SleepDotManager extends SimulatedBleManager {
	private static SleepDotManager instance;

	public static synchronized SleepDotManager getInstance(Context context) {
		if (instance == null) {
			instance = new SleepDotManager();
		}
		return instance;
	}

	public void login(final String deviceName, int userId, int utcTime, int timeZone) {
		request(IDeviceManager.METHOD_LOGIN, CALLBACK_TIMEOUT, device -> {
			if (device.name != null && !device.name.equals(deviceName)) {
				throw new Refused();
			}
			return new LoginBean(device.name);
		});
	}

	/** The charge in percent, as a byte. */
	public void electrGet(int timeoutMs) {
		request(IMonitorManager.METHOD_ELECTR_GET, timeoutMs, device -> (byte) device.battery);
	}

	public void setAutoStart(final int startHour, final int startMinute, final int endHour, final int endMinute) {
		request(IMonitorManager.METHOD_AUTO_START_SET, CALLBACK_TIMEOUT, device -> {
			device.autoStartEnabled = true;
			device.autoStartHour = startHour;
			device.autoStartMinute = startMinute;
			device.autoStartEndHour = endHour;
			device.autoStartEndMinute = endMinute;
			return null;
		});
	}

	public void collectStop(int timeoutMs) {
		request(IMonitorManager.METHOD_COLLECT_STOP, timeoutMs, device -> {
			device.collecting = false;
			return null;
		});
	}

	public void collectStatusGet(int timeoutMs) {
		request(IMonitorManager.METHOD_COLLECT_STATUS, timeoutMs, device -> (byte) (device.collecting ? 1 : 0));
	}

	public void sleepStatusGet(int timeoutMs) {
		request(IMonitorManager.METHOD_SLEEP_STATUS, timeoutMs, device -> new SleepStatus(device.realtime.status));
	}

	public void environmentDataGet(int timeoutMs) {
		request(IMonitorManager.METHOD_ENVIRONMENT_DATA_GET, timeoutMs, device -> new TemHumBean(device.temperature, device.humidity));
	}

	/** The records that start within [start, end). */
	public void downHistory(final int start, final int end) {
		request(IMonitorManager.METHOD_SYNC_DATA, CALLBACK_TIMEOUT, device -> {
			List<HistoryData> found = new ArrayList<>();
			for (HistoryData record : device.sleepDotHistory) {
				if (record.summary.startTime >= start && record.summary.startTime < end) {
					found.add(record);
				}
			}
			return found;
		});
	}
}
