// Stand-in for the Pelrerex SDK's UDPRespone: a device's answer to the scan, {"ret":0,"info":{"ip":...}}.
package com.pelrerex.sdk.core.nox.util;

public class UDPRespone {
	private final int ret;
	private final Info info;

	public UDPRespone(int ret, Info info) {
		this.ret = ret;
		this.info = info;
	}

	public int getRet() {
		return ret;
	}

	public Info getInfo() {
		return info;
	}

	public static class Info {
		private final String ip;

		public Info(String ip) {
			this.ip = ip;
		}

		public String getIp() {
			return ip;
		}
	}
}
