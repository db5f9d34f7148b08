// Stand-in for the Pelrerex SDK's TCP link to a mattress on the local network. It "connects" to the
// SimulatedDevice (M800) that is online at that IP; no socket is opened and nothing leaves the JVM.
package com.pelrerex.sdk.manager.socket;

import com.pelrerex.sdk.manager.DeviceManager;
import com.pelrerex.sdk.manager.DeviceType;
import com.pelrerex.sdk.simulation.SimulatedDevice;
import com.pelrerex.sdk.simulation.SimulatedDevices;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocketHelper {
	private static SocketHelper instance;
	private final List<DeviceManager> callbacks = new CopyOnWriteArrayList<>();
	private DeviceManager master;
	private volatile SimulatedDevice device;

	public static synchronized SocketHelper getInstance() {
		if (instance == null) {
			instance = new SocketHelper();
		}
		return instance;
	}

	public void registCallback(DeviceManager manager) {
		if (!callbacks.contains(manager)) {
			callbacks.add(manager);
		}
	}

	public void unregistCallback(DeviceManager manager) {
		callbacks.remove(manager);
	}

	public void setMaster(DeviceManager master) {
		this.master = master;
	}

	/** Blocks like a socket connect; afterwards isSocketConnected tells whether it worked. */
	public void connect(DeviceManager manager, String ip, int port) {
		master = manager;
		device = null;
		for (SimulatedDevice candidate : SimulatedDevices.all()) {
			if (candidate.type == DeviceType.DEVICE_TYPE_M800 && candidate.online && candidate.inRange
					&& candidate.ip != null && candidate.ip.equals(ip)) {
				device = candidate;
			}
		}
		try {
			Thread.sleep(SimulatedDevices.latencyMs);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public boolean isSocketConnected() {
		SimulatedDevice current = device;
		return current != null && current.online && current.inRange;
	}

	/** The mattress at the other end while connected, else null. */
	public SimulatedDevice connectedDevice() {
		return isSocketConnected() ? device : null;
	}

	/** The manager reports the state itself, so notify changes nothing here. */
	public void disConnect(boolean notify) {
		device = null;
	}

	/** Writes the bytes to the mattress; false when the link is down. */
	public boolean sendByteBuffer2Server(ByteBuffer buffer) {
		return isSocketConnected() && buffer != null;
	}
}
