// Stand-in for the Pelrerex SDK's Nox2 device manager (the smart mattress protocol, over Bluetooth
// or, through SocketHelper, over TCP). Requests are answered synchronously from the SimulatedDevice
// (M800) at the other end: device info, Wi-Fi and server set-up, Wi-Fi status and IP, firmware
// update; a heartbeat keeps the link while logged in.
package com.pelrerex.sdk.core.nox;

import android.content.Context;
import android.os.SystemClock;

import com.pelrerex.sdk.core.nox.interfs.INoxManager;
import com.pelrerex.sdk.manager.CallbackData;
import com.pelrerex.sdk.manager.ble.DataPacket;
import com.pelrerex.sdk.manager.socket.SocketHelper;
import com.pelrerex.sdk.simulation.SimulatedBleManager;
import com.pelrerex.sdk.simulation.SimulatedDevice;
import com.pelrerex.sdk.simulation.SimulatedDevices;

import java.nio.ByteBuffer;

public abstract class Nox2BManager extends SimulatedBleManager implements INoxManager {
	private static final long HEARTBEAT_MS = 10000;
	private volatile boolean heartbeat;

	protected Nox2BManager(Context context) {
	}

	/** Starts the heartbeat of a logged-in link. */
	protected void start() {
		heartbeat = true;
		beat();
	}

	private void beat() {
		later(HEARTBEAT_MS, () -> {
			if (heartbeat && isConnected()) {
				DataPacket packet = new DataPacket();
				packet.buffer = ByteBuffer.wrap(getHeartbeatData());
				sendPurePack(packet);
				beat();
			}
		});
	}

	public void disconnect(boolean notify) {
		heartbeat = false;
		dropLink(notify);
	}

	@Override
	public boolean checkBluetoothState(short callbackType) {
		if (isConnected()) {
			return true;
		}
		answer(callbackType, CallbackData.STATUS_FAILED, null);
		return false;
	}

	/** Writes a packet to the mattress over Bluetooth. */
	protected synchronized void sendPurePack(DataPacket pdu) {
		reachable();
	}

	private SimulatedDevice mattress() {
		return mConnectType == ConnectType.TCP ? SocketHelper.getInstance().connectedDevice() : reachable();
	}

	protected CallbackData<Object> requestDevice(byte cmd) {
		return requestDevice(cmd, null, CALLBACK_TIMEOUT);
	}

	protected CallbackData<Object> requestDevice(byte cmd, int timeoutMillis) {
		return requestDevice(cmd, null, timeoutMillis);
	}

	protected CallbackData<Object> requestDevice(byte cmd, Object request) {
		return requestDevice(cmd, request, CALLBACK_TIMEOUT);
	}

	protected void requestAsycDevice(final byte cmd, final Object request) {
		later(0, () -> requestDevice(cmd, request));
	}

	/** Sends the request and waits for the answer; a mattress out of reach times out. */
	private CallbackData<Object> requestDevice(byte cmd, Object request, int timeoutMillis) {
		CallbackData<Object> data = new CallbackData<>();
		SimulatedDevice device = mattress();
		if (device == null) {
			SystemClock.sleep(timeoutMillis);
			data.setStatus(CallbackData.STATUS_TIMEOUT);
			return data;
		}
		Nox2Packet packet = new Nox2Packet();
		packet.msg = new Nox2Packet.Nox2PacketBody(cmd, request instanceof DataPacket.BasePacket ? (DataPacket.BasePacket) request : null);
		packet.fill((byte) 0, DataPacket.PacketHead.getSenquence());
		sendPurePack(packet);
		SystemClock.sleep(SimulatedDevices.latencyMs);
		Object result = answer(device, cmd, request);
		data.setStatus(result == null ? CallbackData.STATUS_FAILED : CallbackData.STATUS_OK);
		data.setResult(result);
		return data;
	}

	private Object answer(SimulatedDevice device, byte cmd, Object request) {
		switch (cmd) {
			case 17: {
				Nox2Packet.DeviceInfoRsp info = new Nox2Packet.DeviceInfoRsp();
				info.xDeviceInfo.deviceId = device.name;
				info.xDeviceInfo.deviceName = device.name;
				info.xDeviceInfo.versionName = device.version;
				info.xDeviceInfo.btAddress = device.address;
				return info;
			}
			case 37: {
				Nox2Packet.WifiInfo wifi = (Nox2Packet.WifiInfo) request;
				device.wifiSsid = wifi.ssid;
				device.wifiPassword = wifi.psw;
				device.online = true;
				return new DataPacket.BasePacket();
			}
			case 46: {
				Nox2Packet.NetSetReq net = (Nox2Packet.NetSetReq) request;
				if (net.netType == NetType.WIFI) {
					device.wifiSsid = net.info1;
					device.wifiPassword = net.info3;
				} else {
					device.serverAddress = System.getProperty("pelrerex.cloud.address", net.info1);
					device.serverPort = net.info2;
				}
				return new DataPacket.BasePacket();
			}
			case 67: {
				Nox2Packet.WifiStatusGetRsp status = new Nox2Packet.WifiStatusGetRsp();
				status.status = (byte) (device.online ? 2 : 0);
				return status;
			}
			case 78: {
				Nox2Packet.WifiIpGetRsp ip = new Nox2Packet.WifiIpGetRsp();
				ip.ipPort = device.online ? device.ip : null;
				return ip;
			}
			case 79:
				return new Nox2Packet.UpdateStatusRsp();
			case 81:
				return new DataPacket.BasePacket();
			default:
				return null;
		}
	}
}
