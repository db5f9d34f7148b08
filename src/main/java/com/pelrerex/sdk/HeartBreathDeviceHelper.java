/*
 * Wraps the heart and breath device manager as a process-wide singleton and turns its single
 * listener into per-request result callbacks. Each request method stores its callback in a map
 * keyed by a method code, then asks the manager to do the work. The manager's replies come back
 * through the inner listener, which routes them by callback type to the stored callback. One-shot
 * callbacks are removed as they are called, while the real-time and raw data callbacks stay until
 * a matching close reply arrives. Login connects first and sends the device login only once the
 * connection reports CONNECTED, and firmware upgrade streams the file to the device on its own
 * thread.
 */
package com.pelrerex.sdk;

import android.content.Context;

import com.medica.xiangshui.jni.AlgorithmUtils;
import com.pelrerex.sdk.core.heartbreath.HeartBreathDeviceManager;
import com.pelrerex.sdk.core.heartbreath.HeartBreathDevicePacket;
import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean;
import com.pelrerex.sdk.core.heartbreath.domain.EnvironmentData;
import com.pelrerex.sdk.core.heartbreath.domain.HistoryData;
import com.pelrerex.sdk.core.heartbreath.domain.OriginalData;
import com.pelrerex.sdk.core.heartbreath.domain.RealTimeData;
import com.pelrerex.sdk.interfs.IBaseCallback;
import com.pelrerex.sdk.interfs.IConnectionStateCallback;
import com.pelrerex.sdk.interfs.IDeviceManager;
import com.pelrerex.sdk.interfs.IMonitorManager;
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

public class HeartBreathDeviceHelper {
	/**
	 * Used as the prefix for the upgrade log lines written through SdkLog.
	 */
	protected final String TAG = getClass().getSimpleName();
	private static HeartBreathDeviceHelper instance;
	private HeartBreathDeviceManager deviceMgr;
	/**
	 * Holds at most one pending callback per method code, so a second request of the same kind is
	 * dropped silently while one is still pending. The map is synchronized because the upgrade
	 * thread and the manager's listener read and remove entries alongside callers.
	 */
	private Map<Short, IResultCallback> callbacks = Collections.synchronizedMap(new HashMap<Short, IResultCallback>());

	/**
	 * Copy-on-write lets onStateChanged iterate while listeners are added or removed from other
	 * threads.
	 */
	private final List<IConnectionStateCallback> connectionStateCallbacks = new CopyOnWriteArrayList<IConnectionStateCallback>();
	private String deviceName;
	private int userId;
	/**
	 * loginComplete starts true so the first CONNECTED event sends a login. It is set false while
	 * a device login is in flight, to stop a second CONNECTED from sending another.
	 */
	private boolean autoLogin = false, loginComplete = true;

	/**
	 * Registering the listener here means every manager event reaches this helper from
	 * construction onwards.
	 */
	protected HeartBreathDeviceHelper(Context context) {
		deviceMgr = HeartBreathDeviceManager.getInstance(context);
		deviceMgr.registCallBack(callback);
	}

	/**
	 * The context is only used on the first call; later calls return the existing instance
	 * whatever context they pass.
	 */
	public static synchronized HeartBreathDeviceHelper getInstance(Context context) {
		if (null == instance) {
			instance = new HeartBreathDeviceHelper(context);
		}
		return instance;
	}
	
	public void addConnectionStateCallback(IConnectionStateCallback callback) {
		if (callback != null && !connectionStateCallbacks.contains(callback)) {
			connectionStateCallbacks.add(callback);
		}
	}
	
	public void removeConnectionStateCallback(IConnectionStateCallback callback) {
		connectionStateCallbacks.remove(callback);
	}

	public boolean isConnected() {
		return deviceMgr.isConnected();
	}

	public void login(String deviceName, String address, String deviceTypeName, int userId, int timeoutMS, IResultCallback callback) {
		DeviceType deviceType = DeviceType.getDeviceType(deviceTypeName);
		login(deviceName, address, deviceType, userId, timeoutMS, callback);
	}
	
	/**
	 * Stores deviceName and userId for use when the connection comes up, and sets autoLogin so the
	 * CONNECTED event sends a device login rather than reporting a plain connect result. If a
	 * login is already pending, this call does nothing and its callback is never invoked.
	 */
	public void login(String deviceName, String address, DeviceType deviceType, int userId, int timeoutMS, IResultCallback callback) {
		if(deviceType == null) {
			// The -5 goes straight to this call's callback, leaving any pending login untouched.
			if(callback != null) {
				CallbackData callbackData = new CallbackData();
				callbackData.setStatus((short) -5);
				callback.onResultCallback(callbackData);
			}
			return;
		}
		
		if(!callbacks.containsKey(IDeviceManager.METHOD_LOGIN)) {
			callbacks.put(IDeviceManager.METHOD_LOGIN, callback);
			this.deviceName = deviceName;
			this.userId = userId;
			setAutoLogin(true);
			// Connecting is only the first step: the login packet is sent from onStateChanged once
			// the state becomes CONNECTED, and the result reaches the callback through
			// onResultCallback.
			deviceMgr.connectDevice(address, deviceType, timeoutMS);
		}
	}

	/**
	 * get device battery
	 * @param timeoutMS
	 * @param callback
	 */
	public void getBattery(int timeoutMS, IResultCallback<BatteryBean> callback) {
		if(!callbacks.containsKey(IMonitorManager.METHOD_ELECTR_GET)) {
			callbacks.put(IMonitorManager.METHOD_ELECTR_GET, callback);
			deviceMgr.electrGet(timeoutMS);
		}
	}
	
	/**
	 * get device firmware version
	 * @param timeoutMS
	 * @param callback
	 */
	public void getDeviceVersion(int timeoutMS, IResultCallback<String> callback) {
		if(!callbacks.containsKey(IDeviceManager.METHOD_DEVICE_VERSION_GET)) {
			callbacks.put(IDeviceManager.METHOD_DEVICE_VERSION_GET, callback);
			deviceMgr.getDeviceVersion(timeoutMS);
		}
	}

	/**
	 * set automatic collection time
	 * @param enable
	 * @param startHour
	 * @param startMinute
	 * @param endHour
	 * @param endMinute
	 * @param callback
	 */
	public void setAutoCollection(boolean enable, int startHour, int startMinute, int endHour, int endMinute, IResultCallback<Void> callback) {
		if(!callbacks.containsKey(IMonitorManager.METHOD_AUTO_START_SET)) {
			callbacks.put(IMonitorManager.METHOD_AUTO_START_SET, callback);
			deviceMgr.setAutoStart(enable,startHour,startMinute,endHour,endMinute);
		}
	}
	
	/**
	 * start monitor start data
	 * @param timeoutMS
	 * @param callback
	 */
	public void startCollection(int timeoutMS, IResultCallback<Void> callback) {
		if(!callbacks.containsKey(IMonitorManager.METHOD_COLLECT_START)) {
			callbacks.put(IMonitorManager.METHOD_COLLECT_START, callback);
			deviceMgr.collectStart(timeoutMS);
		}
	}
	
	/**
	 * stop monitor start data
	 * @param timeoutMS
	 * @param callback
	 */
	public void stopCollection(int timeoutMS, IResultCallback<Void> callback) {
		if(!callbacks.containsKey(IMonitorManager.METHOD_COLLECT_STOP)) {
			callbacks.put(IMonitorManager.METHOD_COLLECT_STOP, callback);
			deviceMgr.collectStop(timeoutMS);
		}
	}
	
	/**
	 * get monitor start status
	 * @param timeoutMS
	 * @param callback
	 */
	public void getCollectionStatus(int timeoutMS, IResultCallback<Byte> callback) {
		if(!callbacks.containsKey(IMonitorManager.METHOD_COLLECT_STATUS)) {
			callbacks.put(IMonitorManager.METHOD_COLLECT_STATUS, callback);
			deviceMgr.collectStatusGet(timeoutMS);
		}
	}
	
	/**
	 * open real time data listener
	 * @param timeoutMS
	 * @param callback
	 */
	public void startRealTimeData(int timeoutMS, IResultCallback<RealTimeData> callback) {
		// Unlike most requests, this one overwrites any pending callback rather than skipping. The
		// entry is not removed by streamed data; it stays until a REALTIME_DATA_CLOSE reply
		// arrives.
		callbacks.put(IMonitorManager.METHOD_REALTIME_DATA_OPEN, callback);
		deviceMgr.realDataView(timeoutMS);
	}
	
	/**
	 * close real time data listener
	 * @param timeoutMS
	 * @param callback
	 */
	public void stopRealTimeData(int timeoutMS, IResultCallback<Void> callback) {
		if(!callbacks.containsKey(IMonitorManager.METHOD_REALTIME_DATA_CLOSE)) {
			callbacks.put(IMonitorManager.METHOD_REALTIME_DATA_CLOSE, callback);
			deviceMgr.realDataStopView(timeoutMS);
		}
	}
	
	/**
	 * open original data listener
	 * @param timeoutMS
	 * @param callback
	 */
	public void startOriginalData(int timeoutMS, IResultCallback<OriginalData> callback) {
		callbacks.put(IMonitorManager.METHOD_RAW_DATA_OPEN, callback);
		// The filter is set up once per raw-data session; the RAW_DATA_CLOSE reply calls filterEnd
		// and clears the flag, so the next open sets it up again.
		if(!deviceMgr.isAlgorithmInit()) {
			AlgorithmUtils.filterInit();
			deviceMgr.setAlgorithmInit(true);
		}
		deviceMgr.startSeeRawData(timeoutMS);
	}
	
	/**
	 * close original data listener
	 * @param timeoutMS
	 * @param callback
	 */
	public void stopOriginalData(int timeoutMS, IResultCallback<Void> callback) {
		if(!callbacks.containsKey(IMonitorManager.METHOD_RAW_DATA_CLOSE)) {
			callbacks.put(IMonitorManager.METHOD_RAW_DATA_CLOSE, callback);
			deviceMgr.stopSeeRawData(timeoutMS);
		}
	}
	
	/**
	 * device upgrade
	 * @param fileCheckSum
	 * @param fileFlag
	 * @param file
	 * @param callback
	 */
	public void upgradeDevice(long fileCheckSum,long fileFlag,File file, IResultCallback<Integer> callback) {
		// Shares the single upgrade slot with the stream overload, so an upgrade already in
		// progress makes this call a no-op.
		if(callbacks.containsKey(IDeviceManager.METHOD_UPGRADE)) {
			return;
		}
		
		try {
			if(file != null && file.exists()) {
				upgradeDevice(fileCheckSum,fileFlag,new FileInputStream(file), callback);
				return;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// Reached when the file is null, does not exist or cannot be opened. The callback is
		// stored only so resultCallback can take it out and report -3 at once.
		callbacks.put(IDeviceManager.METHOD_UPGRADE, callback);
		resultCallback(IDeviceManager.METHOD_UPGRADE, (short) -3, null);
	}
	
	/**
	 * device upgrade
	 * @param fileCheckSum
	 * @param fileFlag
	 * @param inputStream
	 * @param callback
	 */
	public void upgradeDevice(long fileCheckSum,final long fileFlag,final InputStream inputStream,IResultCallback callback) {
		if(callbacks.containsKey(IDeviceManager.METHOD_UPGRADE)) {
			return;
		}
		
		// The callback is stored before any check, so every failure below can be reported and
		// cleared through resultCallback.
		callbacks.put(IDeviceManager.METHOD_UPGRADE, callback);
		if(inputStream == null) {
			resultCallback(IDeviceManager.METHOD_UPGRADE, (short) -3, null);
			return;
		}
		
		// When this check fails, the stream is closed here and this method reports nothing further
		// itself.
		if(!deviceMgr.checkBluetoothState(IDeviceManager.METHOD_UPGRADE)) {
			closeStream(inputStream);
			return;
		}
		
		int len = 0;
		try {
			// The summary length is taken from available(). If that throws, len stays 0 and the
			// upgrade fails with -3 below.
			len = inputStream.available();
		} catch (IOException e) {
			e.printStackTrace();
		}
		SdkLog.log(TAG + " upgradeDevice len:" + len);
		if(len <= 0) {
			resultCallback(IDeviceManager.METHOD_UPGRADE, (short) -3, null);
			closeStream(inputStream);
			return;
		}
		
		// The old version bytes come from the first two characters of the name saved by login, so
		// a login with a name of at least two characters must come first.
		HeartBreathDevicePacket.Version oldVersion = new HeartBreathDevicePacket.Version((byte)deviceName.charAt(0),(byte)deviceName.charAt(1));
		HeartBreathDevicePacket.Version newVersion = new HeartBreathDevicePacket.Version((byte)0,(byte)0);
		final HeartBreathDevicePacket.UpdateSummary summary = new HeartBreathDevicePacket.UpdateSummary(oldVersion, newVersion, len, (int)fileCheckSum, (int)fileFlag);
		
		
		Thread td = new Thread() {
			@Override
			public void run() {
				// The summary must be accepted before any fragment is sent; if it is refused, the
				// stream is closed and -3 is reported.
				boolean res = deviceMgr.sendUpdateSummarySync(summary, 2000);
				SdkLog.log(TAG + " upgradeDevice res:" + res);
				if(!res) {
					resultCallback(IDeviceManager.METHOD_UPGRADE, (short) -3, null);
					closeStream(inputStream);
					return;
				}
				
				int count = summary.length;
				int remain = count;
				int packetOff = 0;
				int dataLen = 0;
				// process starts at -1 so the first fragment always reports progress. Example:
				// count 1300 sends fragments of 512, 512 and 276 bytes and reports 39, 78 and 100.
				int process = -1, temp = -1;
				try {
					// send the firmware in fragments of at most 512 bytes; the last one gets a longer timeout
					while (remain > 0) {
						if (remain > 512) {
							dataLen = 512;
						} else {
							dataLen = remain;
						}
						byte[] data = new byte[dataLen];
						// The buffer is filled with repeated reads so the fragment offsets can
						// advance by dataLen.
						int readLen = 0;
						while (readLen < dataLen) {
							int n = inputStream.read(data, readLen, dataLen - readLen);
							if (n < 0) {
								break;
							}
							readLen += n;
						}
						// A stream that ends early leaves remain above 0, so the loop exits and -3
						// is reported after it.
						if (readLen < dataLen) {
							break;
						}
						// dataLen is at most 512, so the mask and the cast to short keep its
						// value.
						DataPacket.UpdateDetail detail = new DataPacket.UpdateDetail(packetOff, (short) (dataLen & 0xffff), data);
						if(remain > 512) {
							res = deviceMgr.sendUpdateDetailSync(detail, 2000);
						}else {
							res = deviceMgr.sendUpdateDetailSync(detail, 6000);
						}
						if(!res) {
							break;
						}

						packetOff += dataLen;
						remain -= dataLen;
						// The float division keeps the fraction before scaling; integer division
						// would give 0 for every fragment but the last.
						temp = (int) (((float) (count - remain) / count) * 100);
						// Progress is only reported when the whole percentage rises, so callers
						// see each value once.
						if (temp > process) {
							process = temp;
							// Progress goes to the callback without removing it, so the same
							// callback keeps getting updates until the end.
							IResultCallback callback = callbacks.get(IDeviceManager.METHOD_UPGRADE);
							if (callback != null) {
								CallbackData callbackData = new CallbackData();
								callbackData.setStatus((short) 0);
								callbackData.setResult(process);
								callback.onResultCallback(callbackData);
							}
						}
						
						// At 100 the callback is removed, so the final status is the progress
						// report itself, and a later exception no longer reports -3 to it.
						if(process == 100) {
							callbacks.remove(IDeviceManager.METHOD_UPGRADE);
						}
					}
					// The stream is closed here on the normal path, including an early break; the
					// catch below closes it when an exception occurs.
					inputStream.close();
					SdkLog.log(TAG + " upgradeDevice remain:" + remain);
					if (remain > 0) {
						resultCallback(IDeviceManager.METHOD_UPGRADE, (short) -3, null);
					}
				} catch (Exception e) {
					e.printStackTrace();
					SdkLog.log(TAG + " upgradeDevice exception:" + e.getMessage());
					closeStream(inputStream);
					resultCallback(IDeviceManager.METHOD_UPGRADE, (short) -3, null);
				}
			}
		};
		td.start();
	}

	private void closeStream(InputStream inputStream) {
		try {
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * history data download
	 * @param startSecond
	 * @param endSecond
	 * @param timeoutSecond
	 * @param callback
	 */
	public void historyDownload(int startSecond, int endSecond, int timeoutSecond, IResultCallback<List<HistoryData>> callback) {
		if(!callbacks.containsKey(IMonitorManager.METHOD_SYNC_DATA)) {
			callbacks.put(IMonitorManager.METHOD_SYNC_DATA, callback);
			deviceMgr.downHistory(startSecond, endSecond, timeoutSecond);
		}
	}
	
	/**
	 * get environment data
	 * @param timeoutSecond
	 * @param callback
	 */
	public void getEnvironmentalData(int timeoutSecond, IResultCallback<EnvironmentData> callback) {
		if(!callbacks.containsKey(IMonitorManager.METHOD_ENVIRONMENT_DATA_GET)) {
			callbacks.put(IMonitorManager.METHOD_ENVIRONMENT_DATA_GET, callback);
			deviceMgr.getEnvironmentData(timeoutSecond);
		}
	}
	
	/**
	 * manual disconnect connection
	 */
	public void disconnect() {
		deviceMgr.disconnect();
	}
	
	public boolean isAutoLogin() {
		return autoLogin;
	}

	public void setAutoLogin(boolean autoLogin) {
		this.autoLogin = autoLogin;
	}

	/**
	 * regist device listener
	 */
	private IBaseCallback callback = new IBaseCallback() {

		@Override
		public void onStateChanged(IDeviceManager manager, CONNECTION_STATE state) {
			// External listeners are told about every state before the pending connect or login
			// callbacks are settled.
			for (IConnectionStateCallback callback : connectionStateCallbacks) {
				if(callback != null) {
					callback.onStateChanged(manager, state);
				}
			}
			
			if (state == CONNECTION_STATE.DISCONNECT) {
				// Without auto-login, a disconnect fails any pending connect callback with -3.
				// With auto-login, it resets loginComplete so the next connection can log in
				// again, and fails a pending login with -1.
				if(!isAutoLogin()) {
					resultCallback(IDeviceManager.METHOD_CONNECT, (short) -3, null);
				}else {
					loginComplete = true;
					if(callbacks.containsKey(IDeviceManager.METHOD_LOGIN)) {
						resultCallback(IDeviceManager.METHOD_LOGIN, (short) -1, null);
					}
				}
			} else if (state == CONNECTION_STATE.CONNECTED) {
				if(isAutoLogin()) {
					if(loginComplete) {
						loginComplete = false;
						// Sends the current time as epoch seconds, along with the time-zone offset
						// in seconds from TimeUtil.
						int currentTime = (int) (System.currentTimeMillis() / 1000);
						int zone = TimeUtil.getTimeZoneSecond();
						deviceMgr.login(deviceName, userId, currentTime, zone);
					}
				}else {
					// Without auto-login, CONNECTED simply completes a pending connect callback
					// with status 0.
					resultCallback(IDeviceManager.METHOD_CONNECT, (short) 0, null);
				}
			}
		}

		@Override
		public void onResultCallback(CallbackData callbackData) {
			if (callbackData.getCallbackType() == IDeviceManager.METHOD_LOGIN) {
				// Clearing the in-flight flag lets a later reconnect send a new login.
				loginComplete = true;
				resultCallback(callbackData);
			} else if (callbackData.getCallbackType() == IMonitorManager.METHOD_REALTIME_DATA_OPEN
							|| callbackData.getCallbackType() == IMonitorManager.METHOD_REALTIME_DATA
							|| callbackData.getCallbackType() == IMonitorManager.METHOD_SLEEP_STATUS) {
				// Open acknowledgement, data packets and sleep status all go to the callback
				// stored by startRealTimeData, and it is left in the map so it keeps receiving
				// data.
				IResultCallback callback = callbacks.get(IMonitorManager.METHOD_REALTIME_DATA_OPEN);
				if (callback != null) {
					callback.onResultCallback(callbackData);
				}
				

			} else if(callbackData.getCallbackType() == IMonitorManager.METHOD_REALTIME_DATA_CLOSE) {
				// Closing ends the stream: the open callback is dropped, and the close callback
				// gets this reply.
				callbacks.remove(IMonitorManager.METHOD_REALTIME_DATA_OPEN);
				resultCallback(callbackData);
				
			} else if (callbackData.getCallbackType() == IMonitorManager.METHOD_RAW_DATA_OPEN
					|| callbackData.getCallbackType() == IMonitorManager.METHOD_RAW_DATA) {
				IResultCallback callback = callbacks.get(IMonitorManager.METHOD_RAW_DATA_OPEN);
				if (callback != null) {
					callback.onResultCallback(callbackData);
				}
				
			} else if(callbackData.getCallbackType() == IMonitorManager.METHOD_RAW_DATA_CLOSE) {
				// Matches the filterInit in startOriginalData, so the next raw-data open starts
				// the filter afresh.
				deviceMgr.setAlgorithmInit(false);
				AlgorithmUtils.filterEnd();
				callbacks.remove(IMonitorManager.METHOD_RAW_DATA_OPEN);
				resultCallback(callbackData);
			}else {
				// Every other reply completes and removes the one pending callback stored under
				// its type, if there is one.
				resultCallback(callbackData);
			}
		}

	};
	
	/**
	 * Removing before calling means each stored callback fires at most once. A type with no
	 * pending callback is ignored. Being synchronized also orders this against the upgrade
	 * thread's reports.
	 */
	private synchronized void resultCallback(short callbackType, short status, Object data) {
		IResultCallback  callback = callbacks.remove(callbackType);
		if(callback != null) {
			CallbackData callbackData = new CallbackData();
			callbackData.setStatus(status);
			callbackData.setResult(data);
			callback.onResultCallback(callbackData);
		}
	}
	
	/**
	 * Routes a reply from the manager by its own callback type, with the same remove-then-call
	 * rule as the overload above.
	 */
	private synchronized void resultCallback(CallbackData callbackData) {
		IResultCallback  callback = callbacks.remove(callbackData.getCallbackType());
		if(callback != null) {
			callback.onResultCallback(callbackData);
		}
	}
}
