// Stand-in for the Pelrerex SDK's UDP helper of the mattress scan: waits for one answer on the scan
// socket and reads it.
package com.pelrerex.sdk.core.nox.util;

import android.content.Context;

import com.pelrerex.sdk.util.SdkLog;

import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;

public class UDPUtils {
	/** Null when nothing (readable) came within timeoutMs or the socket is closed. */
	public static UDPRespone listenMulticast(Context context, MulticastSocket socket, int timeoutMs) {
		try {
			byte[] buffer = new byte[1024];
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			socket.setSoTimeout(timeoutMs);
			socket.receive(packet);
			JSONObject answer = new JSONObject(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
			JSONObject info = answer.optJSONObject("info");
			return new UDPRespone(answer.optInt("ret", -1), new UDPRespone.Info(info == null ? null : info.optString("ip", null)));
		} catch (Exception e) {
			SdkLog.log("UDPUtils", "listenMulticast: " + e);
			if (socket.isClosed()) {
				// A closed socket never answers; wait out the window as an open one would.
				try {
					Thread.sleep(timeoutMs);
				} catch (InterruptedException ignored) {
					Thread.currentThread().interrupt();
				}
			}
			return null;
		}
	}
}
