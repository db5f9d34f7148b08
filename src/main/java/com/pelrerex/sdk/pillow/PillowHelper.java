/*
 * Keeps one process-wide PillowHelper, a HeartBreathDeviceHelper built from the Context passed to
 * the first getInstance call; later calls ignore their Context.
 */
package com.pelrerex.sdk.pillow;

import android.content.Context;

import com.pelrerex.sdk.HeartBreathDeviceHelper;

public class PillowHelper extends HeartBreathDeviceHelper {

	private static PillowHelper instance;
	private final static byte[] mLock = new byte[0];

	private PillowHelper(Context context) {
		super(context);
	}

	public static PillowHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (mLock) {
				if (instance == null) {
					instance = new PillowHelper(context);
				}
			}
		}
		return instance;
	}
}
