/*
 * Wraps the sleep-dot device manager in a singleton that pairs each request with one callback per
 * request type. Each public request stores its IResultCallback in callbacks under a short type
 * code and then asks SleepDotManager to act. The manager's replies arrive through the private
 * IBaseCallback, which removes the matching callback and hands it the CallbackData. Connection
 * changes go out to the registered listeners, and a CONNECTED event sends the device login using
 * the name and user id saved by login(). Firmware upgrade streams data on a background thread and
 * reports percentage progress before its final result.
 */
package com.pelrerex.sdk.sleepdot;

import android.content.Context;

import com.pelrerex.sdk.core.sleepdot.SleepDotManager;
import com.pelrerex.sdk.core.sleepdot.SleepDotPacket;
import com.pelrerex.sdk.core.sleepdot.domain.HistoryData;
import com.pelrerex.sdk.core.sleepdot.domain.LoginBean;
import com.pelrerex.sdk.core.sleepdot.domain.SleepStatus;
import com.pelrerex.sdk.core.sleepdot.domain.TemHumBean;
import com.pelrerex.sdk.interfs.IBaseCallback;
import com.pelrerex.sdk.interfs.IConnectionStateCallback;
import com.pelrerex.sdk.interfs.IDeviceManager;
import com.pelrerex.sdk.interfs.IResultCallback;
import com.pelrerex.sdk.manager.CONNECTION_STATE;
import com.pelrerex.sdk.manager.CallbackData;
import com.pelrerex.sdk.manager.DeviceType;
import com.pelrerex.sdk.manager.ble.DataPacket;
import com.pelrerex.sdk.util.SdkLog;
import com.pelrerex.sdk.util.TimeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SleepDotHelper {

	private final static String TAG = "SleepDotHelper";

	private static SleepDotHelper instance;
	private final static byte[] mLock = new byte[0];

	private String deviceName;
	private int userId;

	/**
	 * Pending request callbacks keyed by type code, at most one per type, so a second request of a
	 * type is ignored until resultCallback removes the first; synchronized because the upgrade
	 * worker thread also reads and removes entries.
	 */
	private Map<Short, IResultCallback> callbacks = Collections.synchronizedMap(new HashMap<Short, IResultCallback>());

	/**
	 * Copy-on-write, so a listener can add or remove itself while onStateChanged is iterating.
	 */
	private final List<IConnectionStateCallback> connectionStateCallbacks = new CopyOnWriteArrayList<IConnectionStateCallback>();
	/**
	 * True when no device login is in flight: set false when the login is sent on CONNECTED and
	 * back to true on a type-1001 result or on DISCONNECT, so repeated CONNECTED events send only
	 * one login.
	 */
	private boolean loginComplete = true;

	private SleepDotManager sleepDotMgr;

	private SleepDotHelper(Context context) {
		sleepDotMgr = SleepDotManager.getInstance(context);
		// The callback field is initialized before this body runs, so the listener registered here
		// is not null.
		sleepDotMgr.registCallBack(callback);
	}

	/**
	 * Double-checked locking; the Context only matters on the first call, which builds the
	 * manager.
	 */
	public static SleepDotHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (mLock) {
				if (instance == null) {
					instance = new SleepDotHelper(context);
				}
			}
		}
		return instance;
	}

	private IBaseCallback callback = new IBaseCallback() {

		@Override
		public void onStateChanged(IDeviceManager deviceManager, CONNECTION_STATE state) {
			SdkLog.log(TAG + " onStateChange state:" + state);

			for (IConnectionStateCallback stateCallback : connectionStateCallbacks) {
				if (stateCallback != null) {
					stateCallback.onStateChanged(deviceManager, state);
				}
			}

			// On disconnect a pending login (type 1001) fails with status -1, and the guard resets
			// so the next connection logs in again.
			if (state == CONNECTION_STATE.DISCONNECT) {
				loginComplete = true;
				if (callbacks.containsKey((short) 1001)) {
					resultCallback((short) 1001, (short) -1, null);
				}
			} else if (state == CONNECTION_STATE.CONNECTED) {
				if (loginComplete) {
					loginComplete = false;
					// Login carries the current UTC seconds and the time-zone offset in seconds;
					// deviceName and userId come from the last login() call.
					int utcTime = (int) (System.currentTimeMillis() / 1000);
					int timeZone = TimeUtil.getTimeZoneSecond();
					sleepDotMgr.login(deviceName, userId, utcTime, timeZone);
				}
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		public void onResultCallback(CallbackData cd) {
			SdkLog.log(TAG + " onDataCallback " + cd);

			// A type-1001 result ends the login in flight, whatever its status.
			if (cd.getCallbackType() == 1001) {
				loginComplete = true;
			}
			resultCallback(cd);
		}
	};

	public void addConnectionStateCallback(IConnectionStateCallback callback) {
		if (callback != null && !connectionStateCallbacks.contains(callback)) {
			connectionStateCallbacks.add(callback);
		}
	}

	public void removeConnectionStateCallback(IConnectionStateCallback callback) {
		connectionStateCallbacks.remove(callback);
	}

	public boolean isConnected() {
		return sleepDotMgr.isConnected();
	}

	/**
	 * Only starts the connection; the login packet is sent from onStateChanged once CONNECTED
	 * arrives, and the result comes back as type 1001. An unknown deviceType string fails at once
	 * with status -5. If a login is already pending, the call is dropped and its resultCallback is
	 * never invoked.
	 */
	public void login(String deviceName, String address, String deviceType, int userId, int timeoutMs,
					  IResultCallback<LoginBean> resultCallback) {
		if (callbacks.containsKey((short) 1001)) {
			return;
		}

		callbacks.put((short) 1001, resultCallback);
		this.deviceName = deviceName;
		this.userId = userId;

		DeviceType type = DeviceType.getDeviceType(deviceType);
		if (type == null) {
			resultCallback((short) 1001, (short) -5, null);
			return;
		}

		sleepDotMgr.connectDevice(address, type, timeoutMs);
	}

	/**
	 * The same pattern holds for each request below: drop the call if one of its type is pending,
	 * otherwise register the callback and send; the reply returns through onResultCallback.
	 */
	public void getBattery(int timeoutMs, IResultCallback resultCallback) {
		if (callbacks.containsKey((short) 2009)) {
			return;
		}

		callbacks.put((short) 2009, resultCallback);
		sleepDotMgr.electrGet(timeoutMs);
	}

	public void getDeviceVersion(int timeoutMs, IResultCallback<String> resultCallback) {
		if (callbacks.containsKey((short) 1002)) {
			return;
		}

		callbacks.put((short) 1002, resultCallback);
		sleepDotMgr.getDeviceVersion(timeoutMs);
	}

	/**
	 * Unlike the other requests, this one passes no timeout to the manager.
	 */
	public void setAutoCollection(int startHour, int startMinute, int endHour, int endMinute,
								  IResultCallback resultCallback) {
		if (callbacks.containsKey((short) 2000)) {
			return;
		}

		callbacks.put((short) 2000, resultCallback);
		sleepDotMgr.setAutoStart(startHour, startMinute, endHour, endMinute);
	}

	public void stopCollection(int timeoutMs, IResultCallback<Void> resultCallback) {
		if (callbacks.containsKey((short) 2005)) {
			return;
		}

		callbacks.put((short) 2005, resultCallback);
		sleepDotMgr.collectStop(timeoutMs);
	}

	public void getCollectionStatus(int timeoutMs, IResultCallback<Byte> resultCallback) {
		if (callbacks.containsKey((short) 2003)) {
			return;
		}

		callbacks.put((short) 2003, resultCallback);
		sleepDotMgr.collectStatusGet(timeoutMs);
	}

	public void getSleepStatus(int timeoutMs, IResultCallback<SleepStatus> resultCallback) {
		if (callbacks.containsKey((short) 2002)) {
			return;
		}

		callbacks.put((short) 2002, resultCallback);
		sleepDotMgr.sleepStatusGet(timeoutMs);
	}

	public void getEnvironmentData(int timeoutMs, IResultCallback<TemHumBean> resultCallback) {
		if (callbacks.containsKey((short) 2017)) {
			return;
		}

		callbacks.put((short) 2017, resultCallback);
		sleepDotMgr.environmentDataGet(timeoutMs);
	}

	/**
	 * Opens the file and hands it to the stream overload, which registers the callback itself. A
	 * null or missing file, or a FileNotFoundException, registers the callback only to report
	 * status -3 at once.
	 */
	public void upgradeDevice(long productId, long version, File file, IResultCallback<Integer> resultCallback) {
		if (callbacks.containsKey((short) 1004)) {
			return;
		}

		try {
			if (file != null && file.exists()) {
				upgradeDevice(productId, version, new FileInputStream(file), resultCallback);
				return;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		callbacks.put((short) 1004, resultCallback);
		resultCallback((short) 1004, (short) -3, null);
	}

	/**
	 * After the null check, every path closes the stream: this method on early failure, otherwise
	 * the worker thread.
	 */
	public void upgradeDevice(long productId, long version, InputStream inputStream, IResultCallback<Integer> resultCallback) {
		if (callbacks.containsKey((short) 1004)) {
			return;
		}

		callbacks.put((short) 1004, resultCallback);
		if (inputStream == null) {
			resultCallback((short) 1004, (short) -3, null);
			return;
		}

		// When the manager's check fails, the stream is closed here because the worker thread that
		// would read it never starts.
		if (!sleepDotMgr.checkBluetoothState((short) 1004)) {
			closeStream(inputStream);
			return;
		}

		// available() is taken as the whole firmware length; if it throws, len stays 0 and the
		// upgrade fails with status -3.
		int len = 0;
		try {
			len = inputStream.available();
		} catch (IOException e) {
			e.printStackTrace();
		}
		SdkLog.log(TAG + " upgradeDevice len:" + len);
		if (len <= 0) {
			resultCallback((short) 1004, (short) -3, null);
			closeStream(inputStream);
			return;
		}

		final SleepDotPacket.UpdateSummary summary = new SleepDotPacket.UpdateSummary((short) 0, len, (int) productId, (int) version);
		// Each send blocks until answered, so the upload runs off the caller's thread: first the
		// summary, then the data chunks.
		Thread thread = new Thread() {
			@Override
			public void run() {
				boolean res = sleepDotMgr.sendUpdateSummarySync(summary, 2000);
				SdkLog.log(TAG + " upgradeDevice sendSummary res:" + res);
				if (res) {
					int len = summary.length;
					int total = len;
					int offset = 0;
					int progress = -1;
					try {
						// send the firmware in chunks of at most 512 bytes
						while (len > 0) {
							// A 1200-byte image goes out as chunks of 512, 512 and 176 bytes at
							// offsets 0, 512 and 1024.
							int size = len > 512 ? 512 : len;
							byte[] content = new byte[size];
							int read = 0;
							// read may return fewer bytes than asked, so reading continues until
							// the chunk is full; end of stream leaves read short, which stops the
							// upload with len still above zero.
							while (read < size) {
								int n = inputStream.read(content, read, size - read);
								if (n < 0) {
									break;
								}
								read += n;
							}
							if (read < size) {
								break;
							}
							DataPacket.UpdateDetail detail = new DataPacket.UpdateDetail(offset, (short) (content.length & 0xFFFF), content);
							// Only the last chunk (len at most 512) waits up to 6000 ms; earlier
							// chunks wait 2000 ms.
							if (len > 512) {
								res = sleepDotMgr.sendUpdateDetailSync(detail, 2000);
							} else {
								res = sleepDotMgr.sendUpdateDetailSync(detail, 6000);
							}

							if (!res) {
								break;
							}
							offset += size;
							len -= size;
							// Percentage of bytes sent, truncated: with 1200 bytes the steps are
							// 42, 85 and 100. Progress is reported only when it rises and uses
							// get, so the callback stays registered.
							int pro = (int) ((float) (total - len) / total * 100);
							if (pro > progress) {
								progress = pro;
								IResultCallback callback = callbacks.get((short) 1004);
								if (callback != null) {
									CallbackData cd = new CallbackData();
									cd.setStatus((short) 0);
									cd.setResult(progress);
									callback.onResultCallback(cd);
								}
							}

							// At 100% the callback is removed, so that progress report is its last
							// call and the type is free again.
							if (progress == 100) {
								callbacks.remove((short) 1004);
							}
						}
						inputStream.close();
						SdkLog.log(TAG + " upgradeDevice remain:" + len);
						if (len > 0) { // 升级失败
							resultCallback((short) 1004, (short) -3, null);
						}
					} catch (Exception e) {
						// Any read or send exception closes the stream and reports status -3,
						// unless the callback was already removed at 100%.
						e.printStackTrace();
						SdkLog.log(TAG + " upgradeDevice exception:" + e.getMessage());
						closeStream(inputStream);
						resultCallback((short) 1004, (short) -3, null);
					}
				} else {
					// A rejected summary ends the upgrade before any data is read.
					resultCallback((short) 1004, (short) -3, null);
					closeStream(inputStream);
				}

			}
		};
		thread.start();
	}

	private void closeStream(InputStream inputStream) {
		try {
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * start and end go to the manager unchanged; the history list arrives as type 2014.
	 */
	public void historyDownload(int start, int end, IResultCallback<List<HistoryData>> resultCallback) {
		if (callbacks.containsKey((short) 2014)) {
			return;
		}

		callbacks.put((short) 2014, resultCallback);
		sleepDotMgr.downHistory(start, end);
	}

	public void disconnect() {
		sleepDotMgr.disconnect();
	}

	@SuppressWarnings("unchecked")
	private synchronized void resultCallback(short callbackType, short status, Object result) {
		IResultCallback callback = callbacks.remove(callbackType);
		if (callback != null) {
			CallbackData cd = new CallbackData();
			cd.setStatus(status);
			cd.setResult(result);
			callback.onResultCallback(cd);
		}
	}

	@SuppressWarnings("unchecked")
	private synchronized void resultCallback(CallbackData cd) {
		IResultCallback callback = callbacks.remove(cd.getCallbackType());
		if (callback != null) {
			callback.onResultCallback(cd);
		}
	}
}
