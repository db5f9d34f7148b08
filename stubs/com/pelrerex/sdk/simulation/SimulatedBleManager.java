// Stand-in: the Bluetooth link of the Pelrerex device managers. It connects to a SimulatedDevice by
// address and answers each request asynchronously through the SDK's CallbackData, after
// SimulatedDevices.latencyMs; a device out of reach times the link out.
package com.pelrerex.sdk.simulation;

import com.pelrerex.sdk.domain.BleDevice;
import com.pelrerex.sdk.interfs.IDeviceManager;
import com.pelrerex.sdk.interfs.IResultCallback;
import com.pelrerex.sdk.manager.CONNECTION_STATE;
import com.pelrerex.sdk.manager.CallbackData;
import com.pelrerex.sdk.manager.DeviceManager;
import com.pelrerex.sdk.manager.DeviceType;
import com.pelrerex.sdk.manager.ble.DataPacket;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class SimulatedBleManager extends DeviceManager {

	/** A device's refusal of a request. */
	protected static class Refused extends Exception {
		public Refused() {
		}
	}

	protected interface Answer {
		Object get(SimulatedDevice device) throws Refused;
	}

	private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread thread = new Thread(r, getClass().getSimpleName());
		thread.setDaemon(true);
		return thread;
	});
	private volatile SimulatedDevice device;
	private volatile int link;
	private ScheduledFuture<?> stream;

	protected void later(long delayMs, Runnable action) {
		scheduler.schedule(action, delayMs, TimeUnit.MILLISECONDS);
	}

	@Override
	public void connectDevice(String btAddress, int timeoutMS) {
		connectDevice(btAddress, deviceType, timeoutMS);
	}

	@Override
	public void connectDevice(final String address, final DeviceType deviceType, final int timeoutMS) {
		if (getConnectionState() == CONNECTION_STATE.CONNECTED && address.equals(this.address)) {
			// A connect to the device already linked reports the link again (the helper logs in on it).
			final int current = link;
			later(SimulatedDevices.latencyMs, () -> {
				if (current == link) {
					callbackState(CONNECTION_STATE.CONNECTED);
				}
			});
			return;
		}
		if (getConnectionState() != CONNECTION_STATE.DISCONNECT) {
			return;
		}
		this.address = address;
		this.deviceType = deviceType;
		final int attempt = ++link;
		callbackState(CONNECTION_STATE.CONNECTING);
		later(SimulatedDevices.latencyMs, () -> {
			if (attempt != link) {
				return;
			}
			SimulatedDevice found = SimulatedDevices.get(address);
			if (found != null && found.inRange && found.type == deviceType) {
				device = found;
				callbackState(CONNECTION_STATE.CONNECTED);
			} else {
				// Nothing answers: the attempt runs out its time.
				later(Math.max(0, timeoutMS - SimulatedDevices.latencyMs), () -> {
					if (attempt == link) {
						callbackState(CONNECTION_STATE.DISCONNECT);
					}
				});
			}
		});
	}

	@Override
	public void disconnect() {
		dropLink(true);
	}

	/** Ends the link; without notify the state changes without telling the listeners. */
	protected void dropLink(boolean notify) {
		link++;
		device = null;
		stopStream();
		if (notify && getConnectionState() != CONNECTION_STATE.DISCONNECT) {
			callbackState(CONNECTION_STATE.DISCONNECT);
		} else {
			mConnectionState = CONNECTION_STATE.DISCONNECT;
		}
	}

	@Override
	public void release() {
		disconnect();
	}

	/** The connected device while it is in reach; a device gone out of reach drops the link. */
	protected SimulatedDevice reachable() {
		SimulatedDevice current = device;
		if (current != null && !current.inRange) {
			disconnect();
			return null;
		}
		return current;
	}

	/** Reports a failed request when no device is connected, as the SDK's request methods expect. */
	public boolean checkBluetoothState(short callbackType) {
		if (reachable() != null) {
			return true;
		}
		answer(callbackType, CallbackData.STATUS_FAILED, null);
		return false;
	}

	protected void answer(short callbackType, short status, Object result) {
		CallbackData<Object> data = new CallbackData<>();
		data.setCallbackType(callbackType);
		data.setStatus(status);
		data.setResult(result);
		dataCallback(data);
	}

	/** Sends a request to the device and answers its result, or the failure, asynchronously. */
	protected void request(final short callbackType, final int timeoutMS, final Answer answer) {
		if (device == null) {
			later(0, () -> answer(callbackType, CallbackData.STATUS_FAILED, null));
			return;
		}
		later(SimulatedDevices.latencyMs, () -> {
			SimulatedDevice current = reachable();
			if (current == null) {
				later(Math.max(0, timeoutMS - SimulatedDevices.latencyMs),
						() -> answer(callbackType, CallbackData.STATUS_TIMEOUT, null));
				return;
			}
			try {
				answer(callbackType, CallbackData.STATUS_OK, answer.get(current));
			} catch (Refused refused) {
				answer(callbackType, CallbackData.STATUS_FAILED, null);
			}
		});
	}

	/** Opens a stream: the open answer, then one sample each SimulatedDevices.realtimeIntervalMs. */
	protected synchronized void startStream(final short openType, final short dataType, final Answer sample) {
		stopStream();
		// The open answer carries no sample.
		request(openType, CALLBACK_TIMEOUT, current -> null);
		long period = SimulatedDevices.realtimeIntervalMs;
		stream = scheduler.scheduleAtFixedRate(() -> {
			SimulatedDevice current = reachable();
			if (current == null) {
				stopStream();
				return;
			}
			try {
				answer(dataType, CallbackData.STATUS_OK, sample.get(current));
			} catch (Refused ignored) {
			}
		}, SimulatedDevices.latencyMs + period, period, TimeUnit.MILLISECONDS);
	}

	protected synchronized void stopStream() {
		if (stream != null) {
			stream.cancel(false);
			stream = null;
		}
	}

	@Override
	public void getDeviceVersion(int timeoutMS) {
		request(IDeviceManager.METHOD_DEVICE_VERSION_GET, timeoutMS, current -> current.version);
	}

	@Override
	public void getDeviceInfo(int timeoutMS) {
		request(IDeviceManager.METHOD_DEVICE_INFO_GET, timeoutMS, current -> {
			BleDevice info = new BleDevice();
			info.setDeviceId(current.name);
			info.setDeviceName(current.name);
			info.setVersionName(current.version);
			info.setBtAddress(current.address);
			info.setModelName(current.type.name());
			return info;
		});
	}

	@Override
	public CallbackData deviceOper(byte action, byte type, byte[] value, int timeoutMS) {
		CallbackData<Object> data = new CallbackData<>();
		data.setCallbackType(IDeviceManager.METHOD_DEVICE_OPER);
		data.setStatus(reachable() != null ? CallbackData.STATUS_OK : CallbackData.STATUS_FAILED);
		return data;
	}

	@Override
	public void deviceOper(byte action, byte type, byte[] value, int timeoutMS, IResultCallback resultCallback) {
		later(SimulatedDevices.latencyMs, () -> resultCallback.onResultCallback(deviceOper(action, type, value, timeoutMS)));
	}

	@Override
	public byte[] getHeartbeatData() {
		return new byte[0];
	}

	/** The device takes a firmware summary, and then its fragments, while it is in reach. */
	public boolean sendUpdateSummarySync(DataPacket.BasePacket summary, int timeoutMS) {
		SimulatedDevice current = reachable();
		if (current != null) {
			current.firmwareBytes = 0;
		}
		return current != null;
	}

	public boolean sendUpdateDetailSync(DataPacket.UpdateDetail detail, int timeoutMS) {
		SimulatedDevice current = reachable();
		if (current == null || detail.offset != current.firmwareBytes) {
			return false;
		}
		current.firmwareBytes += detail.length;
		return true;
	}
}
