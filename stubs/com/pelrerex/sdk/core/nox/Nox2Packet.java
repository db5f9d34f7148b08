// Stand-in for the Pelrerex SDK's Nox2 packets: the request and answer bodies of the mattress
// protocol; fill writes the packet head (type, sequence, command) into buffer.
package com.pelrerex.sdk.core.nox;

import com.pelrerex.sdk.core.nox.interfs.INoxManager;
import com.pelrerex.sdk.manager.ble.DataPacket;

import java.nio.ByteBuffer;

public class Nox2Packet extends DataPacket {
	public Nox2PacketBody msg;

	public void fill(byte type, byte sequence) {
		buffer = ByteBuffer.allocate(3);
		buffer.put(type).put(sequence).put(msg == null ? 0 : msg.cmd);
		buffer.flip();
	}

	public static class Nox2PacketBody {
		public final byte cmd;
		public final BasePacket body;

		public Nox2PacketBody(byte cmd, BasePacket body) {
			this.cmd = cmd;
			this.body = body;
		}
	}

	public static class XDeviceInfo {
		public String deviceId;
		public String versionName;
		public String btAddress;
		public String deviceName;
	}

	public static class DeviceInfoRsp extends BasePacket implements BaseRspPack {
		public final XDeviceInfo xDeviceInfo = new XDeviceInfo();
	}

	public static class WifiInfo extends BasePacket {
		public final String ssid;
		public final String psw;

		public WifiInfo(String ssid, String psw) {
			this.ssid = ssid;
			this.psw = psw;
		}
	}

	/** status 2: joined the network. */
	public static class WifiStatusGetRsp extends BasePacket implements BaseRspPack {
		public byte status;
	}

	public static class WifiIpGetRsp extends BasePacket implements BaseRspPack {
		public String ipPort;
	}

	public static class UpdateStatusRsp extends BasePacket implements BaseRspPack {
		public byte status;
	}

	public static class Nox2WUpdateFirewareReq extends BasePacket {
		public final short firmwareVersion;
		public final short hardwareVersion;
		public final byte deviceType;
		public final String url;

		public Nox2WUpdateFirewareReq(short firmwareVersion, short hardwareVersion, byte deviceType, String url) {
			this.firmwareVersion = firmwareVersion;
			this.hardwareVersion = hardwareVersion;
			this.deviceType = deviceType;
			this.url = url;
		}
	}

	public static class NetSetReq extends BasePacket {
		public final INoxManager.NetType netType;
		public final String info1;
		public final short info2;
		public final String info3;

		public NetSetReq(INoxManager.NetType netType, String info1, short info2, String info3) {
			this.netType = netType;
			this.info1 = info1;
			this.info2 = info2;
			this.info3 = info3;
		}
	}
}
